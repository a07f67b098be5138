/*
 * Retrofit service for points: the balance as an Integer, a paged list as IntegralPageBean, and a
 * check-in POST that also answers with IntegralPageBean.
 */
package com.talvofen.kernel.net.api;

import com.talvofen.kernel.net.bean.IntegralPageBean;
import com.talvofen.request.BaseResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import java.util.HashMap;

import io.reactivex.rxjava3.core.Observable;

public interface IntegralApi {

    /**
     * 获取本账户的积分余额
     */
    @GET("/v1/integral/getBalance")
    Observable<BaseResponse<Integer>> getBalance(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    /**
     * 查询本账户的积分列表
     */
    @GET("/v1/integral/getIntegralPage")
    Observable<BaseResponse<IntegralPageBean>> getIntegralPage(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    /**
     * 签到
     */
    @POST("/v1/integral/checkIn")
    Observable<BaseResponse<IntegralPageBean>> checkIn(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

}
