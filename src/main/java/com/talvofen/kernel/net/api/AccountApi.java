/*
 * Declares the account endpoints as a Retrofit service: login, registration, verification codes,
 * profile reads and edits, avatar upload, logout, password reset and account deletion. Each method
 * returns an RxJava Observable wrapping BaseResponse, so no request goes out until it is
 * subscribed, and each new subscription repeats the call. Every method except uploadAvatar passes
 * its arguments through @QueryMap, which puts them in the URL query string even for POST, PUT and
 * DELETE, and every method adds a sign header taken from the caller.
 */
package com.talvofen.kernel.net.api;

import com.talvofen.kernel.net.bean.UserBean;
import com.talvofen.request.BaseResponse;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import io.reactivex.rxjava3.core.Observable;

/**
 * The paths start with a slash, so Retrofit resolves them against the host of the base URL and
 * drops any path segments the base URL carries.
 */
public interface AccountApi {
    /**
     * Profile fields travel as query parameters; Retrofit rejects a null key or a null value in
     * the map with an IllegalArgumentException while building the request.
     */
    @PUT("/v1/user/update")
    Observable<BaseResponse<UserBean>> update(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    @Multipart
    @PUT("/v1/user/uploadAvatar")
    Observable<BaseResponse<UserBean>> uploadAvatar(@Part List<MultipartBody.Part> parts, @Header("sign") String sign);

    @PUT("/v1/user/logout")
    Observable<BaseResponse<String>> logout(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    @PUT("/v1/user/resetPassword")
    Observable<BaseResponse<String>> resetPassword(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    /**
     * DELETE sends no body here, so the account to remove is identified only by the query map and
     * the headers.
     */
    @DELETE("/v1/user/deleteAccount")
    Observable<BaseResponse<String>> deleteAccount(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    /**
     * 手机登录
     */
    @POST("/v1/login/phone")
    Observable<BaseResponse<UserBean>> phoneLogin(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    /**
     * 邮箱登录
     */
    @POST("/v1/login/email")
    Observable<BaseResponse<UserBean>> emailLogin(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    /**
     * QQ登录
     */
    @POST("/v1/login/qq")
    Observable<BaseResponse<UserBean>> qqLogin(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    /**
     * 微信登录
     */
    @POST("/v1/login/weiXin")
    Observable<BaseResponse<UserBean>> weiXinLogin(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    /**
     * 第三方登录
     */
    @POST("/v1/login/third")
    Observable<BaseResponse<UserBean>> thirdLogin(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    /**
     * 邮箱号注册
     */
    @POST("/v1/register/email")
    Observable<BaseResponse<UserBean>> emailRegister(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    /**
     * 手机号注册
     */
    @POST("/v1/register/phone")
    Observable<BaseResponse<UserBean>> phoneRegister(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    /**
     * 发送手机验证码
     */
    @POST("/v1/phone/sendSmsCode")
    Observable<BaseResponse<String>> sendPhoneCode(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    /**
     * 发送邮箱验证码
     */
    @POST("/v1/email/sendCode")
    Observable<BaseResponse<String>> sendEmailCode(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    /**
     * 获取用户信息
     */
    @GET("/v1/user/getInfo")
    Observable<BaseResponse<UserBean>> getUserInfo(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    /**
     * 更换手机号码
     */
    @PUT("/v1/phone/updatePhone")
    Observable<BaseResponse<UserBean>> updatePhone(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    /**
     * 更换邮箱号
     */
    @PUT("/v1/email/updateEmail")
    Observable<BaseResponse<UserBean>> updateEmail(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    /**
     * 检查邮箱是否可用
     */
    @GET("/v1/email/validEmail")
    Observable<BaseResponse<Boolean>> validEmail(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    /**
     * 检查手机号码是否可用
     */
    @GET("/v1/phone/validPhone")
    Observable<BaseResponse<Boolean>> validPhone(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

}
