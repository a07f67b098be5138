/*
 * Retrofit service for calls outside a single feature: current weather and forecast, feedback
 * submission, device activation and the latest app version, all answering with BaseResponse inside
 * an RxJava Observable.
 */
package com.talvofen.kernel.net.api;

import com.talvofen.kernel.net.bean.AppVersionBean;
import com.talvofen.protocol.model.WeatherBean;
import com.talvofen.protocol.model.WeatherForecastBean;
import com.talvofen.request.BaseResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import io.reactivex.rxjava3.core.Observable;

/**
 * feedbackAdd is the only multipart call and takes ready-built MultipartBody parts, so its content
 * goes in the request body; the other four put their map entries in the query string, and every
 * call sends the given sign header.
 */
public interface SharedApi {
    //获取天气数据
    @GET("/v1/weather/getNow")
    Observable<BaseResponse<WeatherBean>> getWeatherNow(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    //获取天气数据
    @GET("/v1/weather/getForecast")
    Observable<BaseResponse<List<WeatherForecastBean>>> getWeatherForecast(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    //添加建议反馈
    @Multipart
    @POST("/v1/feedback/add")
    Observable<BaseResponse<String>> feedbackAdd(@Part List<MultipartBody.Part> parts, @Header("sign") String sign);

    //激活设备
    @POST("/v1/device/activate")
    Observable<BaseResponse<String>> activateDevice(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    //获取APP最新版本
    @GET("/v1/app/getNewVersion")
    Observable<BaseResponse<AppVersionBean>> getAppNewVersion(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);
}
