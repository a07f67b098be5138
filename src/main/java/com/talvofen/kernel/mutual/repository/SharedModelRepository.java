/*
 * Sends shared requests for feedback and weather, and caches the latest weather results in the
 * SpStore named imegoo_data. Both feedback methods build a multipart form with device and time
 * fields, sign it with SignUtil.getSign and post it to SharedApi.feedbackAdd. Crash feedback only
 * logs the outcome, while user feedback posts the returned string to a LiveData. Each weather
 * method keeps a static timestamp of its last request and drops calls made within five seconds of
 * it. On success it posts the result and stores it under a fixed key.
 */
package com.talvofen.kernel.mutual.repository;

import androidx.lifecycle.MutableLiveData;

import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.SignUtil;
import com.talvofen.kernel.net.api.SharedApi;
import com.talvofen.protocol.model.WeatherBean;
import com.talvofen.protocol.model.WeatherForecastBean;
import com.talvofen.request.ApiResponse;
import com.talvofen.request.BaseResponse;
import com.talvofen.request.CommonSchedulers;
import com.talvofen.request.RetrofitServiceManager;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import app.io.DeviceInfo;
import util.Logger;
import app.io.SpStore;
import app.io.TimeFormatter;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 公用模块的数据保存库
 *
 */
public class SharedModelRepository extends ResponseFactory {


    private static final String TAG = SharedModelRepository.class.getName();

    private static volatile SharedModelRepository mSharedModelRepository;

    private SharedModelRepository() {}

    /**
     * Double-checked locking over a volatile field, with the constructor kept private.
     */
    public static SharedModelRepository getInstance() {
        if (mSharedModelRepository == null) {
            synchronized (SharedModelRepository.class) {
                if (mSharedModelRepository == null) {
                    mSharedModelRepository = new SharedModelRepository();
                }
            }
        }
        return mSharedModelRepository;
    }

    /**
     * 上传错误日志
     *
     * @param log 错误日志
     */
    public void erorrfeedBack(String log) {
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        multipartBodyBuilder.addFormDataPart("type", "0");
        multipartBodyBuilder.addFormDataPart("content", "奔溃：" + log);
        multipartBodyBuilder.addFormDataPart("sysVersion", DeviceInfo.getOsVersion());
        multipartBodyBuilder.addFormDataPart("model", DeviceInfo.getDeviceModel());
        multipartBodyBuilder.addFormDataPart("time", String.valueOf(TimeFormatter.currentTimeSeconds()));
        multipartBodyBuilder.addFormDataPart("timezone", TimeZone.getDefault().getID());
        HashMap<String, Object> parmas = new HashMap<>();
        // parmas starts empty and is passed to getSign; the loop below copies into the form
        // whatever entries the map holds once getSign returns, so any entries it gains are sent as
        // fields.
        String sign = SignUtil.getSign(parmas, KernelSpUtils.getToken());
        for (String str : parmas.keySet()) {
            multipartBodyBuilder.addFormDataPart(str, parmas.get(str).toString());
        }
        List<MultipartBody.Part> parts = multipartBodyBuilder.build().parts();
        RetrofitServiceManager.getInstance().createApi(SharedApi.class).feedbackAdd(parts, sign)
                .compose(CommonSchedulers.ioToMain()).subscribe(new ApiResponse<String>() {

            @Override
            public void onFailed(int i, String detail, BaseResponse<String> response) {
                Logger.error("添加意见反馈：" + detail);
            }

            @Override
            public void onSuccess(String s, String reason, BaseResponse<String> response) {
                Logger.error("添加意见反馈：" + reason);
            }
        });
    }

    /**
     * 意见反馈发送
     *
     * @param token      用户token
     * @param type       反馈类型
     * @param content    反馈信息
     * @param sysVersion 系统版本号
     * @param model      机型
     * @param fileUrl    附件路径
     * @param imageUrls  图片集合
     * @param result     数据返回通道
     */
    public void feedbackAdd(String token, int type, String content, String sysVersion, String model, String fileUrl, List<String> imageUrls, MutableLiveData<String> result) {
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        multipartBodyBuilder.addFormDataPart("type", String.valueOf(type));
        multipartBodyBuilder.addFormDataPart("content", content);
        multipartBodyBuilder.addFormDataPart("sysVersion", sysVersion);
        multipartBodyBuilder.addFormDataPart("model", model);
        multipartBodyBuilder.addFormDataPart("time", String.valueOf(TimeFormatter.currentTimeSeconds()));
        multipartBodyBuilder.addFormDataPart("timezone", TimeZone.getDefault().getID());
        File voiceFile = new File(fileUrl);
        if (voiceFile.exists()) {
            multipartBodyBuilder.addFormDataPart("file", voiceFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), voiceFile));
        }
        for (String imageUrl : imageUrls) {
            File file = new File(imageUrl);
            if (file.exists()) {
                // Every image shares the part name images and keeps its own file name.
                multipartBodyBuilder.addFormDataPart("images", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
            }
        }
        HashMap<String, Object> parmas = new HashMap<>();
        String sign = SignUtil.getSign(parmas, token);
        for (String str : parmas.keySet()) {
            multipartBodyBuilder.addFormDataPart(str, parmas.get(str).toString());
        }
        List<MultipartBody.Part> parts = multipartBodyBuilder.build().parts();
        RetrofitServiceManager.getInstance().createApi(SharedApi.class).feedbackAdd(parts, sign)
                .compose(CommonSchedulers.ioToMain()).subscribe(new ApiResponse<String>() {

            // A failure is only logged, so result receives nothing and an observer waiting on it
            // sees no change.
            @Override
            public void onFailed(int i, String detail, BaseResponse<String> response) {
                Logger.error("添加意见反馈：" + detail);
            }

            @Override
            public void onSuccess(String s, String reason, BaseResponse<String> response) {
                // Only the response's data string is posted, not the whole BaseResponse as in the
                // other repositories.
                result.postValue(s);
            }
        });
    }

    /**
     * 上次请求天气预报的时间
     */
    private static long mLastGetWeatherForecastTime;

    /**
     * 获取天气预报
     *
     * @param token         用户Token
     * @param centigrade    是否获取摄氏温度
     * @param lat           所在纬度
     * @param lng           所在经度
     * @param weatherLiveData 天气预报请求返回数据
     */
    public void getWeatherForecast(String token, boolean centigrade, String lat, String lng, MutableLiveData<List<WeatherForecastBean>> weatherLiveData) {
        // Throttle: the timestamp starts at 0, so the first call passes. After a request at 10 000
        // ms, a call at 13 000 ms sees 3 000 < 5 000 and returns without posting anything.
        long currentTime = System.currentTimeMillis();
        if (currentTime - mLastGetWeatherForecastTime < 5000L) {
            Logger.warn("请求天气预报，间隔太短，不请求");
            return;
        }
        // The timestamp is updated before the request is sent, so a request that later fails still
        // blocks retries for five seconds.
        mLastGetWeatherForecastTime = currentTime;
        HashMap<String, Object> parmas = new HashMap<>();
        parmas.put("centigrade", centigrade);
        parmas.put("lat", lat);
        parmas.put("lng", lng);
        // The token is not put in the map and goes only to getSign; centigrade, lat and lng are
        // the parameters sent.
        String sign = SignUtil.getSign(parmas, token);
        RetrofitServiceManager.getInstance().createApi(SharedApi.class).getWeatherForecast(parmas, sign)
                .compose(CommonSchedulers.ioToMain()).subscribe(new ApiResponse<List<WeatherForecastBean>>() {

            // A failure posts and logs nothing, so the LiveData keeps its previous value.
            @Override
            public void onFailed(int i, String detail, BaseResponse<List<WeatherForecastBean>> response) {

            }

            @Override
            public void onSuccess(List<WeatherForecastBean> s,
                                  String reason, BaseResponse<List<WeatherForecastBean>> response) {
                // No null or empty check is made before the list is posted and saved under
                // latest_weather_forecast.
                weatherLiveData.postValue(s);
                SpStore.getInstance("imegoo_data").putObject("latest_weather_forecast", s);
            }
        });
    }

    /**
     * 上次请求实时天气预报的时间
     */
    private static long mLastGetWeatherNowTime;

    /**
     * 获取实时天气预报
     *
     * @param token         用户Token
     * @param centigrade    是否获取摄氏温度
     * @param lat           所在纬度
     * @param lng           所在经度
     * @param district      所在区域
     * @param weatherLiveData 天气预报请求返回数据
     */
    public void getWeatherNow(String token, boolean centigrade, String lat, String lng, String district,
                              MutableLiveData<WeatherBean> weatherLiveData) {
        long currentTime = System.currentTimeMillis();
        // Same five-second throttle as getWeatherForecast but with its own timestamp, so a
        // forecast request does not hold back a current-weather request.
        if (currentTime - mLastGetWeatherNowTime < 5000L) {
            Logger.warn("请求实时天气，间隔太短，不请求");
            return;
        }
        mLastGetWeatherNowTime = currentTime;
        HashMap<String, Object> parmas = new HashMap<>();
        parmas.put("centigrade", centigrade);
        parmas.put("lat", lat);
        parmas.put("lng", lng);
        String sign = SignUtil.getSign(parmas, token);
        Logger.debug("开始请求实时天气预报");
        RetrofitServiceManager.getInstance().createApi(SharedApi.class).getWeatherNow(parmas, sign)
                .compose(CommonSchedulers.ioToMain()).subscribe(new ApiResponse<WeatherBean>() {

            @Override
            public void onFailed(int i, String detail, BaseResponse<WeatherBean> response) {
                Logger.error("Ota ");
            }

            @Override
            public void onSuccess(WeatherBean s, String reason, BaseResponse<WeatherBean> response) {
                // A successful response with no data is treated as a failure: it is logged, and
                // nothing is posted or stored.
                if (s != null) {
                    weatherLiveData.postValue(s);
                    Logger.debug("实时天气预报，接口已回复");
                    // Besides the bean, the time of this successful reply is saved as
                    // get_weather_last_time, separate from the throttle timestamp, which marks
                    // when the request was sent.
                    SpStore.getInstance("imegoo_data").putLong("get_weather_last_time", System.currentTimeMillis());
                    SpStore.getInstance("imegoo_data").putObject("latest_today_weather", s);
                } else {
                    Logger.error("请求实时天气失败。");
                }
            }
        });
    }
}
