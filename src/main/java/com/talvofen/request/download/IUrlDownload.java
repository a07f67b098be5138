package com.talvofen.request.download;

import httpannotation.HttpGet;
import httpannotation.StreamResponse;
import httpannotation.RequestUrl;

import okhttp3.ResponseBody;

import reactive.RxObservable;

public interface IUrlDownload {

    @StreamResponse
    @HttpGet
    RxObservable<ResponseBody> download(@RequestUrl String fileUrl);
}
