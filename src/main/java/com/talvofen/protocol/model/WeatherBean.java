/*
 * Holds one snapshot of current weather as plain mutable fields that callers fill through setters
 * and read through getters. Nothing is validated or derived between the fields. Every field keeps
 * its Java default (null for the name, zero for the numbers) until its setter runs, so a reader
 * cannot tell an unset reading from a real zero. Only windSpeed and visibility are doubles. The
 * other readings are ints, so a fractional value has to be turned into an int by the caller before
 * it can be set.
 */
package com.talvofen.protocol.model;

/**
 * 天气日常天气信息
 */

public class WeatherBean {

    /**
     * 城市
     */
    private String name;
    /**
     * 天气
     */
    private int type;
    /**
     * 温度
     */
    private int temperature;
    /**
     * 气压
     */
    private int pressure;
    /**
     * 湿度
     */
    private int humidity;
    /**
     * 风速
     */
    private double windSpeed;
    /**
     * 风力等级
     */
    private int windScale;
    /**
     * 最低温度
     */
    private int temperatureLow;
    /**
     * 最高温度
     */
    private int temperatureHigh;
    /**
     * 风向角度
     */
    private int windDirectionDegree;
    /**
     * 能见距离
     */
    private double visibility;

    /**
     * Each getter returns the stored field directly; nothing is computed or cached.
     */
    public int getHumidity() {
        return humidity;
    }

    public String getName() {
        return name;
    }

    public int getPressure() {
        return pressure;
    }

    public int getTemperature() {
        return temperature;
    }

    public int getTemperatureHigh() {
        return temperatureHigh;
    }

    public int getTemperatureLow() {
        return temperatureLow;
    }

    public int getType() {
        return type;
    }

    public double getVisibility() {
        return visibility;
    }

    public int getWindDirectionDegree() {
        return windDirectionDegree;
    }

    public int getWindScale() {
        return windScale;
    }

    public double getWindSpeed() {
        return windSpeed;
    }

    /**
     * Each setter stores the value as given, with no range check on humidity, wind scale,
     * direction degrees or any other reading.
     */
    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPressure(int pressure) {
        this.pressure = pressure;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public void setTemperatureHigh(int temperatureHigh) {
        this.temperatureHigh = temperatureHigh;
    }

    public void setTemperatureLow(int temperatureLow) {
        this.temperatureLow = temperatureLow;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVisibility(double visibility) {
        this.visibility = visibility;
    }

    public void setWindDirectionDegree(int windDirectionDegree) {
        this.windDirectionDegree = windDirectionDegree;
    }

    public void setWindScale(int windScale) {
        this.windScale = windScale;
    }

    public void setWindSpeed(double windSpeed) {
        this.windSpeed = windSpeed;
    }

    @Override
    public String toString() {
        // Builds one line of debug text listing every field in declaration order, with the name in
        // quotes. A null name prints as 'null' inside the quotes, and doubles use Java's default
        // formatting, so a wind speed set to 3 prints as 3.0.
        return "WeatherBean{" +
                "name='" + name + '\'' +
                ", type=" + type +
                ", temperature=" + temperature +
                ", pressure=" + pressure +
                ", humidity=" + humidity +
                ", windSpeed=" + windSpeed +
                ", windScale=" + windScale +
                ", temperatureLow=" + temperatureLow +
                ", temperatureHigh=" + temperatureHigh +
                ", windDirectionDegree=" + windDirectionDegree +
                ", visibility=" + visibility +
                '}';
    }
}
