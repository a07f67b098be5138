/*
 * Holds process-wide HTTP settings in a lazily created singleton: base URL, success code, version
 * and application context. RetrofitServiceManager reads the URL and context once, when it builds
 * its client.
 */
package com.talvofen.request;

import android.content.Context;

import util.Logger;

/**
 * http config,set base url
 *
 */
public class HttpConfig {

    /**
     * ApiResponse treats a response code equal to this value as success, and no setter here
     * changes it.
     */
    private int successCode = 0;
    private String baseUrl = "";
    private String version = "1";
    private Context context;

    private HttpConfig() {
    }

    /**
     * The holder idiom creates INSTANCE only when Holder is first used, with thread safety from
     * class initialization.
     */
    public static class Holder {
        private static final HttpConfig INSTANCE = new HttpConfig();

        private Holder() {
        }

        public static HttpConfig getInstance() {
            return INSTANCE;
        }
    }


    public static HttpConfig getInstance() {
        return HttpConfig.Holder.getInstance();
    }


    public String getBaseUrl() {
        return baseUrl;
    }

    public Context getContext() {
        return context;
    }

    public int getSuccessCode() {
        return successCode;
    }

    public String getVersion() {
        return version;
    }

    public synchronized void setBaseUrl(String url, Context context) {
        Logger.log("设置服务器地址："+url);
        this.baseUrl = url;
        // Stores the application context rather than the given one, so no Activity is held; a null
        // argument clears the context.
        if (context != null) {
            this.context = context.getApplicationContext();
        } else {
            this.context = null;
        }
    }

    public synchronized void setHeaderParameters(String version) {
        this.version = version;
    }
}
