/*
 * Holds one sleep summary: two date strings, a timeStamp, start and end times, and three integers
 * for deep, light and wake time. Unlike the measurement records it has no seconds field, and its
 * toString prints timeStamp itself. Nothing here adds up a total or checks that the three parts
 * fit between startTime and endTime, so those values come from the producer as they are.
 */
package com.talvofen.protocol.model.record;

/**
 * 睡眠
 */

public class SleepRecord {
    private String date;
    private String dateTime;
    private long timeStamp;
    /**
     * The start and end values are ints while timeStamp is a long, and no unit or conversion is
     * applied to any of them here.
     */
    private int startTime;
    private int endTime;
    private int deepTime;
    private int lightTime;
    private int wakeTime;

    public String getDate() {
        return date;
    }

    public String getDateTime() {
        return dateTime;
    }

    public int getDeepTime() {
        return deepTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getLightTime() {
        return lightTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getWakeTime() {
        return wakeTime;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDeepTime(int deepTime) {
        this.deepTime = deepTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setLightTime(int lightTime) {
        this.lightTime = lightTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setWakeTime(int wakeTime) {
        this.wakeTime = wakeTime;
    }

    @Override
    public String toString() {
        // Debug text of every field in declaration order, with both date strings in quotes.
        return "SleepRecord{" +
                "date='" + date + '\'' +
                ", dateTime='" + dateTime + '\'' +
                ", timeStamp=" + timeStamp +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", deepTime=" + deepTime +
                ", lightTime=" + lightTime +
                ", wakeTime=" + wakeTime +
                '}';
    }
}
