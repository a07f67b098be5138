/*
 * Holds one reading as the bs value plus a measurement state code, with a date string, a timeStamp
 * and a seconds value kept as separate fields. The accessors store and return values unchanged,
 * and unset numbers read as zero.
 */
package com.talvofen.protocol.model.record;

/**
 * 血糖
 */

public class BloodSugarRecord {
    private int measurementState;
    private int bs;
    private String date;
    private long timeStamp;
    private long seconds;

    public int getBs() {
        return bs;
    }

    public String getDate() {
        return date;
    }

    public int getMeasurementState() {
        return measurementState;
    }

    public long getSeconds() {
        return seconds;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setBs(int bs) {
        this.bs = bs;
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

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public String toString() {
        // Debug text with the date, a time value, the state code and bs; a null date prints as
        // 'null' inside the quotes.
        return "BloodSugarRecord{" +
                "date='" + date + '\'' +
                ", timeStamp=" + seconds +
                ", measurementState=" + measurementState +
                ", bs=" + bs +
                '}';
    }
}
