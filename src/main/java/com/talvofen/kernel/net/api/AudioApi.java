/*
 * Retrofit service for audio reads, all of them GETs whose filters travel as query parameters from
 * the map and whose sign header comes from the caller; results arrive as BaseResponse inside an
 * RxJava Observable.
 */
package com.talvofen.kernel.net.api;

import com.talvofen.kernel.bean.AudioBean;
import com.talvofen.kernel.bean.AudioDetailBean;
import com.talvofen.kernel.bean.BreatheBean;
import com.talvofen.kernel.bean.MeditationBean;
import com.talvofen.request.BaseResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;

import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public interface AudioApi {

    /**
     * Returns a single AudioDetailBean, while the four methods after it return lists.
     */
    @GET("/v1/audio/getAudioDetail")
    Observable<BaseResponse<AudioDetailBean>> getAudioDetail(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    /**
     * getRecommendAudios and getAudios share the AudioBean element type, so callers can handle
     * both lists with the same code.
     */
    @GET("/v1/audio/getRecommendAudios")
    Observable<BaseResponse<List<AudioBean>>> getRecommendAudios(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    @GET("/v1/audio/getAudios")
    Observable<BaseResponse<List<AudioBean>>> getAudios(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    //获取呼吸列表
    @GET("/v1/audio/getBreatheList")
    Observable<BaseResponse<List<BreatheBean>>> getBreatheList(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    //获取冥想列表
    @GET("/v1/audio/getMeditationList")
    Observable<BaseResponse<List<MeditationBean>>> getMeditationList(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);
}
