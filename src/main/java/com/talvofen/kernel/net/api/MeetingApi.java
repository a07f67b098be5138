/*
 * Retrofit service for meetings: create, edit, delete, list, detail and the supported language
 * list, each returning BaseResponse in an RxJava Observable and each sending a caller-supplied
 * sign header.
 */
package com.talvofen.kernel.net.api;

import com.talvofen.kernel.bean.MeetingBean;
import com.talvofen.kernel.bean.MeetingDetailBean;
import com.talvofen.kernel.bean.TranslateLangBean;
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

public interface MeetingApi {
    //添加
    @POST("/v1/meeting/add")
    Observable<BaseResponse<Integer>> add(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    //修改
    @Multipart
    @PUT("/v1/meeting/update")
    Observable<BaseResponse<MeetingBean>> update(@Part List<MultipartBody.Part> parts, @Header("sign") String sign);

    //删除
    @DELETE("/v1/meeting/delete")
    Observable<BaseResponse<String>> delete(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    //获取列表
    @GET("/v1/meeting/getList")
    Observable<BaseResponse<List<MeetingBean>>> getList(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    //获取详细
    @GET("/v1/meeting/getDetail")
    Observable<BaseResponse<MeetingDetailBean>> getDetail(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    //获取所有会议支持的语言列表
    @GET("/v1/meeting/getLangList")
    Observable<BaseResponse<List<TranslateLangBean>>> getLangList(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);
}
