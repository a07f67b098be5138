/*
 * Holds one exercise session: a type code, an end date string, start and end timestamps, a
 * duration, and totals for steps, average heart rate, calories and distance. Steps, calories and
 * distance are longs, while duration and averageHr are ints. There is no toString override, so
 * logging an instance prints only the class name and its identity hash.
 */
package com.talvofen.protocol.model.record;

/**
 * 运动
 */

public class SportRecord {
    private int type;
    private String endDate;
    private long startTimeStamp;
    private long endTimeStamp;
    /**
     * Stored as given and never computed from endTimeStamp minus startTimeStamp, so the two can
     * differ if they are set from different sources.
     */
    private int duration;
    private long step;
    private int averageHr;
    private long calorie;
    private long distance;

    public int getAverageHr() {
        return averageHr;
    }

    public long getCalorie() {
        return calorie;
    }

    public long getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public String getEndDate() {
        return endDate;
    }

    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    public long getStartTimeStamp() {
        return startTimeStamp;
    }

    public long getStep() {
        return step;
    }

    public int getType() {
        return type;
    }

    public void setAverageHr(int averageHr) {
        this.averageHr = averageHr;
    }

    public void setCalorie(long calorie) {
        this.calorie = calorie;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndTimeStamp(long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public void setStartTimeStamp(long startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    public void setStep(long step) {
        this.step = step;
    }

    public void setType(int type) {
        this.type = type;
    }
}
