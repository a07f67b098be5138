/*
 * Retrofit service for the watch: device info, the newest firmware version, and dial calls for
 * recommended, styled, single-style and detailed entries, the default DIY background and a report
 * that a dial was installed. Every call sends its arguments as query parameters plus a
 * caller-supplied sign header, and returns BaseResponse inside an RxJava Observable that issues
 * the request only when subscribed.
 */
package com.talvofen.kernel.net.api;

import com.talvofen.kernel.net.bean.DialDetailsBean;
import com.talvofen.kernel.net.bean.DialStyleBean;
import com.talvofen.kernel.net.bean.FirmwareVersionBean;
import com.talvofen.kernel.net.bean.RecommendDialBean;
import com.talvofen.kernel.net.bean.SingleStyleDialBean;
import com.talvofen.kernel.net.bean.WatchInfoBean;
import com.talvofen.request.BaseResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * Only dialInstallSuccess uses POST and the rest are GETs; even that POST keeps its parameters in
 * the URL instead of a body, and getDiyDialBg answers with a plain String rather than a bean.
 */
public interface DeviceApi {

    /**
     * 获取设备信息
     */
    @GET("/v1/device/getInfo")
    Observable<BaseResponse<WatchInfoBean>> getDeviceInfo(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    /**
     * 获取推荐表盘
     */
    @GET("/v1/dial/getRecommend")
    Observable<BaseResponse<List<RecommendDialBean>>> getRecommendDial(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    /**
     * 获取款式及列表
     */
    @GET("/v1/dial/getStyles")
    Observable<BaseResponse<List<DialStyleBean>>> getStyles(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    /**
     * 获取现成表盘列表
     */
    @GET("/v1/dial/getSingleStyle")
    Observable<BaseResponse<List<SingleStyleDialBean>>> getSingleStyle(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    /**
     * 获取个性化定制默认背景
     */
    @GET("/v1/dial/getDefaultDiy")
    Observable<BaseResponse<String>> getDiyDialBg(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    /**
     * 获取固件最新版本
     */
    @GET("/v1/device/getNewVersion")
    Observable<BaseResponse<FirmwareVersionBean>> getFirmwareVersion(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    /**
     * 获取表盘详细
     */
    @GET("/v1/dial/getDetail")
    Observable<BaseResponse<DialDetailsBean>> getDetail(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    /**
     * 安装成功
     */
    @POST("/v1/dial/installSuccess")
    Observable<BaseResponse<String>> dialInstallSuccess(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

}
