/*
 * Holds one step summary as date and dateTime strings, a timeStamp, and integer totals for steps,
 * distance, calories, exercise duration and stand. Every total is an int here, whereas SportRecord
 * keeps step, distance and calorie as longs, so copying from that record into this one needs an
 * explicit narrowing cast. There is no seconds field and there are no checks; values pass through
 * the accessors unchanged.
 */
package com.talvofen.protocol.model.record;

/**
 * 计步
 */

public class StepRecord {
    private String date;
    private String dateTime;
    private long timeStamp;
    private int step;
    private int distance;
    private int calorie;
    private int exerciseDuration;
    private int stand;

    public int getCalorie() {
        return calorie;
    }

    public String getDate() {
        return date;
    }

    public String getDateTime() {
        return dateTime;
    }

    public int getDistance() {
        return distance;
    }

    public int getExerciseDuration() {
        return exerciseDuration;
    }

    public int getStand() {
        return stand;
    }

    public int getStep() {
        return step;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setExerciseDuration(int exerciseDuration) {
        this.exerciseDuration = exerciseDuration;
    }

    public void setStand(int stand) {
        this.stand = stand;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public String toString() {
        // Debug text of every field in declaration order, with both date strings in quotes so that
        // null shows as 'null'.
        return "StepRecord{" +
                "date='" + date + '\'' +
                ", dateTime='" + dateTime + '\'' +
                ", timeStamp=" + timeStamp +
                ", step=" + step +
                ", distance=" + distance +
                ", calorie=" + calorie +
                ", exerciseDuration=" + exerciseDuration +
                ", stand=" + stand +
                '}';
    }
}
