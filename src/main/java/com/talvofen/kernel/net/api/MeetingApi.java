package com.talvofen.kernel.net.api;

import com.talvofen.kernel.bean.MeetingBean;
import com.talvofen.kernel.bean.MeetingDetailBean;
import com.talvofen.kernel.bean.TranslateLangBean;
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

public interface MeetingApi {
    //添加
    @o("/v1/meeting/add")
    h_2<BaseResponse<Integer>> add(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    //修改
    @l
    @p_2("/v1/meeting/update")
    h_2<BaseResponse<MeetingBean>> update(@q List<MultipartBody.Part> parts, @i_2("sign") String sign);

    //删除
    @b_2("/v1/meeting/delete")
    h_2<BaseResponse<String>> delete(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    //获取列表
    @f_2("/v1/meeting/getList")
    h_2<BaseResponse<List<MeetingBean>>> getList(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    //获取详细
    @f_2("/v1/meeting/getDetail")
    h_2<BaseResponse<MeetingDetailBean>> getDetail(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    //获取所有会议支持的语言列表
    @f_2("/v1/meeting/getLangList")
    h_2<BaseResponse<List<TranslateLangBean>>> getLangList(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);
}
