package com.talvofen.kernel.net.api;

import com.talvofen.kernel.net.bean.AppVersionBean;
import com.talvofen.protocol.model.WeatherBean;
import com.talvofen.protocol.model.WeatherForecastBean;
import com.talvofen.request.BaseResponse;

import dc.f_2;
import dc.i_2;
import dc.l;
import dc.o;
import dc.q;
import dc.u_2;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import q8.h_2;

public interface SharedApi {
    //获取天气数据
    @f_2("/v1/weather/getNow")
    h_2<BaseResponse<WeatherBean>> getWeatherNow(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    //获取天气数据
    @f_2("/v1/weather/getForecast")
    h_2<BaseResponse<List<WeatherForecastBean>>> getWeatherForecast(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    //添加建议反馈
    @l
    @o("/v1/feedback/add")
    h_2<BaseResponse<String>> feedbackAdd(@q List<MultipartBody.Part> parts, @i_2("sign") String sign);

    //激活设备
    @o("/v1/device/activate")
    h_2<BaseResponse<String>> activateDevice(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);

    //获取APP最新版本
    @f_2("/v1/app/getNewVersion")
    h_2<BaseResponse<AppVersionBean>> getAppNewVersion(@u_2 HashMap<String, Object> map, @i_2("sign") String sign);
}
