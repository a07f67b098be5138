/*
 * Holds one reading as a type code, the bo value and three time fields (date text, timeStamp,
 * seconds), all set and read through plain accessors with no checks. There is no toString
 * override, so logging an instance prints only the class name and its identity hash.
 */
package com.talvofen.protocol.model.record;

/**
 * 血氧
 */

public class BloodOxygenRecord {
    private int type;
    private int bo;
    private String date;
    private long timeStamp;
    private long seconds;

    public int getBo() {
        return bo;
    }

    public String getDate() {
        return date;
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

    public void setBo(int bo) {
        this.bo = bo;
    }

    public void setDate(String date) {
        this.date = date;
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
}
