/*
 * Maps one row of the step_record table: step, distance, calorie, exercise_duration and stand
 * counts for a date, a timestamp, an int time and a device address. Room creates rows with the
 * no-argument constructor and the setters. Of the two @Ignore constructors for building new rows,
 * one takes only three counts with the date and timestamp, and the other takes every column except
 * id.
 */
package com.talvofen.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "step_record")
public final class StepRecordEntity {
    /**
     * Every constructor leaves this at 0, so Room's autoGenerate assigns it on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(
            name = "id"
    )
    private long id;


    @ColumnInfo(
            name = "date"
    )
    private String date;


    @ColumnInfo(
            name = "timestamp"
    )
    private long timestamp;


    @ColumnInfo(
            name = "device_address"
    )
    private String deviceAddress;


    /**
     * time is an int here, unlike the String time column of the record table, so values copied
     * between the two need converting.
     */
    @ColumnInfo(
            name = "time"
    )
    private int time;


    @ColumnInfo(
            name = "step"
    )
    private int step;


    @ColumnInfo(
            name = "distance"
    )
    private int distance;


    @ColumnInfo(
            name = "calorie"
    )
    private int calorie;


    @ColumnInfo(
            name = "exercise_duration"
    )
    private int exerciseDuration;


    /**
     * Like every count column here, this is an unchecked int, so negative values are stored as
     * given.
     */
    @ColumnInfo(
            name = "stand"
    )
    private int stand;


    @ColumnInfo(
            name = "data_sources"
    )
    private int dataSources;


    public StepRecordEntity() {}

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getDate() {
        return this.date;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final String getDeviceAddress() {
        return this.deviceAddress;
    }

    public final void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public final int getTime() {
        return this.time;
    }

    public final void setTime(int time) {
        this.time = time;
    }

    public final int getStep() {
        return this.step;
    }

    public final void setStep(int step) {
        this.step = step;
    }

    public final int getDistance() {
        return this.distance;
    }

    public final void setDistance(int distance) {
        this.distance = distance;
    }

    public final int getCalorie() {
        return this.calorie;
    }

    public final void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public final int getExerciseDuration() {
        return this.exerciseDuration;
    }

    public final void setExerciseDuration(int exerciseDuration) {
        this.exerciseDuration = exerciseDuration;
    }

    public final int getStand() {
        return this.stand;
    }

    public final void setStand(int stand) {
        this.stand = stand;
    }

    public final int getDataSources() {
        return this.dataSources;
    }

    public final void setDataSources(int dataSources) {
        this.dataSources = dataSources;
    }




    /**
     * Leaves device_address null, and time, exercise_duration, stand and data_sources at 0.
     */
    @Ignore
    public StepRecordEntity(int step, int distance, int calorie, String date, long timestamp) {

        this.step = step;
        this.distance = distance;
        this.calorie = calorie;
        this.date = date;
        this.timestamp = timestamp;
    }

    /**
     * The counts come in the order calorie, distance, step, the reverse of the five-parameter
     * constructor, which starts with step. For example, new StepRecordEntity(d, t, a, 9, 120, 800,
     * 1000, 15, 2, 1) stores calorie 120, distance 800 and step 1000.
     */
    @Ignore
    public StepRecordEntity(String date, long timestamp, String deviceAddress, int time, int calorie, int distance, int step, int exerciseDuration, int stand, int dataSources) {


        this.date = date;
        this.timestamp = timestamp;
        this.deviceAddress = deviceAddress;
        this.time = time;
        this.calorie = calorie;
        this.distance = distance;
        this.step = step;
        this.exerciseDuration = exerciseDuration;
        this.stand = stand;
        this.dataSources = dataSources;
    }
}
