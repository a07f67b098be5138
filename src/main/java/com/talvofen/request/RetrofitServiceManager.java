package com.talvofen.request;

import android.content.Context;

import bc.h_2;

import cc.a_2;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.io.DeviceInfo;
import util.Logger;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

public class RetrofitServiceManager {

    private static RetrofitServiceManager mRetrofitServiceManager;

    public final String TAG = "HTTPLOG";

    private static final int TIMEOUT_CONNECTION = 15;
    private static final int TIMEOUT_READ = 15;
    private static final int TIMEOUT_WRITE = 15;

    private static Retrofit mRetrofit;

    public static RetrofitServiceManager getInstance() {
        if (mRetrofitServiceManager == null) {
            synchronized (RetrofitServiceManager.class) {
                if (mRetrofitServiceManager == null) {
                    mRetrofitServiceManager = new RetrofitServiceManager();
                }
            }
        }
        return mRetrofitServiceManager;
    }

    public static void unInstance() {
        if (mRetrofitServiceManager != null) {
            mRetrofitServiceManager = null;
        }
    }

    private RetrofitServiceManager() {
        final Context context = HttpConfig.getInstance().getContext();
        final String lang = DeviceInfo.getLocaleTag(context);
        final String phoneId = DeviceInfo.getUniqueId(context);
        final String version = DeviceInfo.getVersion(context);
        final String appId = DeviceInfo.getAppPackageName(context);

        //add the common header parameters
        Interceptor addQueryParameterInterceptor = (Interceptor.Chain chain) -> {
            Request originalRequest = chain.b();
            Request request;
            request = originalRequest.h()
                    .c("platformId", "2")
                    .c("lang", lang)
                    .c("phoneId", phoneId)
                    .c("version", version)
                    .c("appId", appId)
                    .b();
            Logger.print(TAG, "\r\nHttp Request：\n"
                    + "Url:" + request.j() + "\n"
                    + "Method：" + request.g() + "\n"
                    + "Hearders " + request.e()
            );
            return chain.a(request);
        };

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .M(true)
                .c(TIMEOUT_CONNECTION, TimeUnit.SECONDS)
                .N(TIMEOUT_READ, TimeUnit.SECONDS)
                .L(TIMEOUT_WRITE, TimeUnit.SECONDS)
                .a(addQueryParameterInterceptor)
                .d(new ConnectionPool(64, 5, TimeUnit.MINUTES));

        //创建Retrofit
        mRetrofit = new Retrofit.Builder()
                .g(builder.b())
                .a(h_2.d())
                .b(a_2.f())
                .c(HttpConfig.getInstance().getBaseUrl())
                .e();
    }

    public <T> T createApi(Class<T> tClass) {
        return (T) mRetrofit.b(tClass);
    }

    public MultipartBody getMultipartBody(Map<String, String> params, File file) {

        MultipartBody.Builder requestBodybuilder = new MultipartBody.Builder()
                .f(MultipartBody.l);
        if (params != null) {
            for (String key : params.keySet()) {
                requestBodybuilder.a(key, params.get(key));
            }
        }
        if (file.exists()) {
            requestBodybuilder.b("FILE", file.getName(), RequestBody.c(MediaType.g("application/json; charset=utf-8"), file));
        }
        MultipartBody requestBody = requestBodybuilder.e();
        return requestBody;
    }

    public RequestBody getRequestBody(String json) {
        RequestBody body = RequestBody.d(MediaType.g("application/json; charset=utf-8"), json);
        return body;
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }
}
