/*
 * Retrofit service with one GET that fetches chat history as a list of AiChatBean, using query
 * parameters from the map and a caller-supplied sign header.
 */
package com.talvofen.kernel.net.api;

import com.talvofen.kernel.bean.AiChatBean;
import com.talvofen.request.BaseResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;

import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public interface AiApi {
    //获取聊天历史记录
    @GET("/v1/ai/getChatHistories")
    Observable<BaseResponse<List<AiChatBean>>> getChatHistories(@QueryMap HashMap<String, Object> map, @Header("sign") String sign);
}
