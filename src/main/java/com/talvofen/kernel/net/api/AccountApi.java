package com.talvofen.kernel.net.api;

import com.talvofen.kernel.net.bean.UserBean;
import com.talvofen.request.BaseResponse;

import dc.b_2;
import dc.f_2;
import dc.i_2;
import dc.l;
import dc.o;
import dc.p_2;
import dc.q;
import dc.u_2;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import q8.h_2;

public interface AccountApi {
    @p_2("/v1/user/update")
    h_2<BaseResponse<UserBean>> update(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    @l
    @p_2("/v1/user/uploadAvatar")
    h_2<BaseResponse<UserBean>> uploadAvatar(@q List<MultipartBody.Part> parts, @i_2("sign") String sign);

    @p_2("/v1/user/logout")
    h_2<BaseResponse<String>> logout(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    @p_2("/v1/user/resetPassword")
    h_2<BaseResponse<String>> resetPassword(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    @b_2("/v1/user/deleteAccount")
    h_2<BaseResponse<String>> deleteAccount(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    /**
     * 手机登录
     */
    @o("/v1/login/phone")
    h_2<BaseResponse<UserBean>> phoneLogin(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    /**
     * 邮箱登录
     */
    @o("/v1/login/email")
    h_2<BaseResponse<UserBean>> emailLogin(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    /**
     * QQ登录
     */
    @o("/v1/login/qq")
    h_2<BaseResponse<UserBean>> qqLogin(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    /**
     * 微信登录
     */
    @o("/v1/login/weiXin")
    h_2<BaseResponse<UserBean>> weiXinLogin(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    /**
     * 第三方登录
     */
    @o("/v1/login/third")
    h_2<BaseResponse<UserBean>> thirdLogin(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    /**
     * 邮箱号注册
     */
    @o("/v1/register/email")
    h_2<BaseResponse<UserBean>> emailRegister(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    /**
     * 手机号注册
     */
    @o("/v1/register/phone")
    h_2<BaseResponse<UserBean>> phoneRegister(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    /**
     * 发送手机验证码
     */
    @o("/v1/phone/sendSmsCode")
    h_2<BaseResponse<String>> sendPhoneCode(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    /**
     * 发送邮箱验证码
     */
    @o("/v1/email/sendCode")
    h_2<BaseResponse<String>> sendEmailCode(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    /**
     * 获取用户信息
     */
    @f_2("/v1/user/getInfo")
    h_2<BaseResponse<UserBean>> getUserInfo(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    /**
     * 更换手机号码
     */
    @p_2("/v1/phone/updatePhone")
    h_2<BaseResponse<UserBean>> updatePhone(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    /**
     * 更换邮箱号
     */
    @p_2("/v1/email/updateEmail")
    h_2<BaseResponse<UserBean>> updateEmail(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    /**
     * 检查邮箱是否可用
     */
    @f_2("/v1/email/validEmail")
    h_2<BaseResponse<Boolean>> validEmail(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    /**
     * 检查手机号码是否可用
     */
    @f_2("/v1/phone/validPhone")
    h_2<BaseResponse<Boolean>> validPhone(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

}
