/*
 * Holds eleven independent boolean flags, each with a getter and setter that touch only that one
 * field, so setting one never changes another.
 */
package com.talvofen.protocol.model;

public class DialFuncBean {
    /**
     * Every flag here is set false explicitly, the same value Java would give anyway, so a new
     * instance reports nothing enabled until setters are called.
     */
    private boolean hr = false;
    private boolean bloodOxygen = false;
    private boolean bloodPressure = false;
    private boolean bodyTemperature = false;
    private boolean sleep = false;
    private boolean distance = false;
    private boolean step = false;
    private boolean calorie = false;
    private boolean weatherIcon = false;

    /**
     * weather and weatherIcon are separate fields; turning one on leaves the other false.
     */
    private boolean weather = false;
    /**
     * batty follows the same rule and stays false until setBatty(true).
     */
    private boolean batty = false;

    public boolean isHr() {
        return hr;
    }

    public void setHr(boolean hr) {
        this.hr = hr;
    }

    public boolean isBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(boolean bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public boolean isBloodPressure() {
        return bloodPressure;
    }

    public void setBloodPressure(boolean bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    public boolean isBodyTemperature() {
        return bodyTemperature;
    }

    public void setBodyTemperature(boolean bodyTemperature) {
        this.bodyTemperature = bodyTemperature;
    }

    public boolean isSleep() {
        return sleep;
    }

    public void setSleep(boolean sleep) {
        this.sleep = sleep;
    }

    public boolean isDistance() {
        return distance;
    }

    public void setDistance(boolean distance) {
        this.distance = distance;
    }

    public boolean isStep() {
        return step;
    }

    public void setStep(boolean step) {
        this.step = step;
    }

    public boolean isCalorie() {
        return calorie;
    }

    public void setCalorie(boolean calorie) {
        this.calorie = calorie;
    }

    public boolean isWeatherIcon() {
        return weatherIcon;
    }

    public void setWeatherIcon(boolean weatherIcon) {
        this.weatherIcon = weatherIcon;
    }

    /**
     * Reads only weather and does not look at weatherIcon.
     */
    public boolean isWeather() {
        return weather;
    }

    public void setWeather(boolean weather) {
        this.weather = weather;
    }

    public boolean isBatty() {
        return batty;
    }

    public void setBatty(boolean batty) {
        this.batty = batty;
    }
}
