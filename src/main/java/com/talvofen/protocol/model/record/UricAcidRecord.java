/*
 * Holds one uric acid reading as the uricAcid value, a measurementState code and a separate state
 * code, with date text, a timeStamp and a seconds value. The accessors store and return each field
 * unchanged, and unset numbers read as zero.
 */
package com.talvofen.protocol.model.record;

/**
 * 尿酸
 */

public class UricAcidRecord {
    private int measurementState;
    private int uricAcid;
    /**
     * A second code held apart from measurementState; the two are set and read independently and
     * nothing links them.
     */
    private int state;
    private String date;
    private long timeStamp;
    private long seconds;

    public String getDate() {
        return date;
    }

    public int getMeasurementState() {
        return measurementState;
    }

    public long getSeconds() {
        return seconds;
    }

    public int getState() {
        return state;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getUricAcid() {
        return uricAcid;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMeasurementState(int measurementState) {
        this.measurementState = measurementState;
    }

    public void setSeconds(long seconds) {
        this.seconds = seconds;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setUricAcid(int uricAcid) {
        this.uricAcid = uricAcid;
    }

    @Override
    public String toString() {
        // Debug text of the date, a time value, the measurement state and the uricAcid reading.
        return "UricAcidRecord{" +
                "date='" + date + '\'' +
                ", timeStamp=" + seconds +
                ", measurementState=" + measurementState +
                ", uricAcid=" + uricAcid +
                '}';
    }
}
