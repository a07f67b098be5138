/*
 * Carries one forecast entry as mutable fields with plain getters and setters: a date string, a
 * type code, and a low and a high temperature. The date is kept as text and never parsed, and
 * nothing checks that temperatureLow stays at or below temperatureHigh.
 */
package com.talvofen.protocol.model;

/**
 * 天气预报
 */

public class WeatherForecastBean {
    private String date;
    private int type;
    private int temperatureLow;
    private int temperatureHigh;

    public String getDate() {
        return date;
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

    public void setDate(String date) {
        this.date = date;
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

    @Override
    public String toString() {
        // Debug text with the date in quotes, so a null date shows as 'null'.
        return "WeatherForecastBean{" +
                "date='" + date + '\'' +
                ", type=" + type +
                ", temperatureLow=" + temperatureLow +
                ", temperatureHigh=" + temperatureHigh +
                '}';
    }
}
