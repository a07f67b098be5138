/*
 * Holds one blood pressure reading as a type code plus high and low integer values, alongside a
 * date string, a timeStamp and a seconds value. Each field is set and read on its own. Nothing
 * keeps high above low, and nothing keeps the time fields in step with each other.
 */
package com.talvofen.protocol.model.record;

/**
 * 血压
 */

public class BloodPressureRecord {
    private int type;
    private int high;
    private int low;
    private String date;
    private long timeStamp;
    private long seconds;

    public String getDate() {
        return date;
    }

    public int getHigh() {
        return high;
    }

    public int getLow() {
        return low;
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

    public void setHigh(int high) {
        this.high = high;
    }

    public void setLow(int low) {
        this.low = low;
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
        // Debug text with the date, a time value, the type and both readings.
        return "BloodPressureRecord{" +
                "date='" + date + '\'' +
                ", timeStamp=" + seconds +
                ", type=" + type +
                ", high=" + high +
                ", low=" + low +
                '}';
    }
}
