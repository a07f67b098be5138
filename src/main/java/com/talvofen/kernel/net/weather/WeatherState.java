/*
 * Lists six weather states, each pairing a numeric code from 0 to 5 with a Chinese description
 * returned by getDesc.
 */
package com.talvofen.kernel.net.weather;

public enum WeatherState {

    SUNNY(0, "晴天"),
    CLOUDY(1, "多云"),
    RAINY(2, "雨天"),
    THUNDERSTORM(3, "雷雨"),
    SNOWY(4, "雪"),
    FOGGY(5, "雾");

    private int code;
    private String desc;

    WeatherState(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
