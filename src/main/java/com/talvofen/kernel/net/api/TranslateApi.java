/*
 * Retrofit service for translation, text-to-speech and the language list, with parameters in the
 * query string and a caller-supplied sign header.
 */
package com.talvofen.kernel.net.api;

import com.talvofen.kernel.bean.TranslateLangBean;
import com.talvofen.request.BaseResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public interface TranslateApi {

    /**
     * Although this is a POST, its map entries are still sent as query parameters, so they end up
     * in the URL rather than a request body.
     */
    @POST("/v1/translate/translate")
    Observable<BaseResponse<String>> translate(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    @GET("/v1/translate/tts")
    Observable<BaseResponse<String>> tts(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

    @GET("/v1/translate/getLangList")
    Observable<BaseResponse<List<TranslateLangBean>>> getLangList(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);

}
