/*
 * Holds one reading as the hr value and a type code, with date text, a timeStamp and a seconds
 * value as independent fields. The setters store values as given, so keeping the values in range
 * and the time fields consistent rests with whoever fills the record.
 */
package com.talvofen.protocol.model.record;

/**
 * 心率
 */

public class HeartRateRecord {
    private int hr;
    private String date;
    private long timeStamp;
    private int type;
    private long seconds;

    public String getDate() {
        return date;
    }

    public int getHr() {
        return hr;
    }

    public long getSeconds() {
        return seconds;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getType() {
        return type;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHr(int hr) {
        this.hr = hr;
    }

    public void setSeconds(long seconds) {
        this.seconds = seconds;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Debug text of the date, a time value, the type and hr.
        return "HeartRateRecord{" +
                "date='" + date + '\'' +
                ", timeStamp=" + seconds +
                ", type=" + type +
                ", hr=" + hr +
                '}';
    }
}
