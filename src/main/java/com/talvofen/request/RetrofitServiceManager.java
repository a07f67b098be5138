/*
 * Builds and holds one OkHttp-backed Retrofit client that API interfaces are created from. The
 * constructor reads the base URL and context from HttpConfig, so setBaseUrl must run first, and
 * Retrofit rejects an empty or malformed base URL. Every request passes through an interceptor
 * that adds fixed device headers and logs the request. Helpers build JSON and multipart bodies for
 * those APIs.
 */
package com.talvofen.request;

import android.content.Context;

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
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitServiceManager {

    private static RetrofitServiceManager mRetrofitServiceManager;

    public final String TAG = "HTTPLOG";

    private static final int TIMEOUT_CONNECTION = 15;
    private static final int TIMEOUT_READ = 15;
    private static final int TIMEOUT_WRITE = 15;

    /**
     * Static, yet reassigned on each constructor run, so after unInstance followed by getInstance
     * it points at a client built from the current HttpConfig.
     */
    private static Retrofit mRetrofit;

    /**
     * Uses double-checked locking: the outer null test skips the lock once the instance exists,
     * and the inner test stops two threads that both saw null from constructing twice.
     */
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

    /**
     * Only drops the singleton reference. mRetrofit and any API already created keep the old
     * settings until getInstance builds a new client.
     */
    public static void unInstance() {
        if (mRetrofitServiceManager != null) {
            mRetrofitServiceManager = null;
        }
    }

    private RetrofitServiceManager() {
        // These header values are computed once and captured by the interceptor, so later locale
        // or version changes appear only after the client is rebuilt.
        final Context context = HttpConfig.getInstance().getContext();
        final String lang = DeviceInfo.getLocaleTag(context);
        final String phoneId = DeviceInfo.getUniqueId(context);
        final String version = DeviceInfo.getVersion(context);
        final String appId = DeviceInfo.getAppPackageName(context);

        //add the common header parameters
        Interceptor addQueryParameterInterceptor = (Interceptor.Chain chain) -> {
            Request originalRequest = chain.request();
            Request request;
            // header() replaces any header of the same name already on the request instead of
            // adding a second one.
            request = originalRequest.newBuilder()
                    .header("platformId", "2")
                    .header("lang", lang)
                    .header("phoneId", phoneId)
                    .header("version", version)
                    .header("appId", appId)
                    .build();
            Logger.print(TAG, "\r\nHttp Request：\n"
                    + "Url:" + request.url() + "\n"
                    + "Method：" + request.method() + "\n"
                    + "Hearders " + request.headers()
            );
            return chain.proceed(request);
        };

        // Connect, read and write timeouts are 15 seconds each, and the pool keeps up to 64 idle
        // connections for 5 minutes.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(TIMEOUT_CONNECTION, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_READ, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_WRITE, TimeUnit.SECONDS)
                .addInterceptor(addQueryParameterInterceptor)
                .connectionPool(new ConnectionPool(64, 5, TimeUnit.MINUTES));

        //创建Retrofit
        mRetrofit = new Retrofit.Builder()
                .client(builder.build())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(HttpConfig.getInstance().getBaseUrl())
                .build();
    }

    public <T> T createApi(Class<T> tClass) {
        return (T) mRetrofit.create(tClass);
    }

    /**
     * Adds each param as a form field and skips the map when it is null. The file must not be null
     * because exists() is called on it, and a file that doesn't exist is left out. The file part
     * is named FILE and sent with a JSON content type.
     */
    public MultipartBody getMultipartBody(Map<String, String> params, File file) {

        MultipartBody.Builder requestBodybuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (params != null) {
            for (String key : params.keySet()) {
                requestBodybuilder.addFormDataPart(key, params.get(key));
            }
        }
        if (file.exists()) {
            requestBodybuilder.addFormDataPart("FILE", file.getName(), RequestBody.create(MediaType.get("application/json; charset=utf-8"), file));
        }
        MultipartBody requestBody = requestBodybuilder.build();
        return requestBody;
    }

    /**
     * Wraps a JSON string as a UTF-8 application/json body.
     */
    public RequestBody getRequestBody(String json) {
        RequestBody body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), json);
        return body;
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }
}
