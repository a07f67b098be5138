/*
 * Holds process-wide request settings in one instance, created by the nested Holder when
 * getInstance first touches it: the success status code, the base address, the version sent in
 * headers and an application context.
 */
package com.talvofen.request;

import android.content.Context;

import util.Logger;

public class ApiConfig {

    public static ApiConfig getInstance() {
        return Holder.getInstance2();
    }

    private Context context;
    /**
     * 接口访问成功的状态码
     */
    private int successCode;
    /**
     * 接口访问根地址
     */
    private String baseUrl;
    /**
     * 请求头中的版本号
     */
    private String version;

    /**
     * Defaults until the setters run: status 0 counts as success, the base address is empty and
     * the header version is "1".
     */
    private ApiConfig() {
        this.successCode = 0;
        this.baseUrl = "";
        this.version = "1";
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public Context getContext() {
        return this.context;
    }

    public int getSuccessCode() {
        return successCode;
    }

    public String getVersion() {
        return version;
    }

    public synchronized void setBaseUrl(String baseUrl, Context context) {
        Logger.info("设置服务器地址：" + baseUrl);
        this.baseUrl = baseUrl;
        // Keeping the application context rather than the one passed in stops the singleton from
        // holding on to an activity; a null context clears the stored one.
        if (context != null) {
            this.context = context.getApplicationContext();
        } else {
            this.context = null;
        }
    }

    public synchronized void setHeaderParameters(String version) {
        this.version = version;
    }


    public static class Holder {
        private static final ApiConfig INSTANCE = new ApiConfig();

        public static ApiConfig getInstance2() {
            return INSTANCE;
        }

        private Holder() {}
    }

}
