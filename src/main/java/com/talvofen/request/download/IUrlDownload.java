/*
 * Retrofit endpoint that fetches any URL; @Streaming returns the body as a stream instead of
 * buffering it in memory.
 */
package com.talvofen.request.download;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import okhttp3.ResponseBody;

import io.reactivex.rxjava3.core.Observable;

public interface IUrlDownload {

    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String fileUrl);
}
