/*
 * Holds one body temperature reading as an integer temperature and a type code, with date text, a
 * timeStamp and a seconds value stored side by side. The temperature is stored as an int, and no
 * scaling or conversion happens here, so any unit handling belongs to the code that fills or reads
 * it.
 */
package com.talvofen.protocol.model.record;

/**
 * 体温
 */

public class BodyTemperatureRecord {
    private int type;
    private int temperature;
    private String date;
    private long timeStamp;
    private long seconds;

    public String getDate() {
        return date;
    }

    public long getSeconds() {
        return seconds;
    }

    public int getTemperature() {
        return temperature;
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

    public void setSeconds(long seconds) {
        this.seconds = seconds;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Debug text of the date, a time value, the type and the temperature.
        return "BodyTemperatureRecord{" +
                "date='" + date + '\'' +
                ", timeStamp=" + seconds +
                ", type=" + type +
                ", temperature=" + temperature +
                '}';
    }
}
