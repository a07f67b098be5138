/*
 * Declares the call that turns a full URL into a response body for Download.
 */
package com.talvofen.request.download;

import a7.h;

import m9.f;
import m9.w_2;
import m9.y_2;

import okhttp3.ResponseBody;

public interface UrlDownload {

    @f
    @w_2
    h<ResponseBody> download(@y_2 String url);
}
