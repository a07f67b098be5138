/*
 * Maps one row of the sleep_record table: start and end times with deep, light and wake amounts,
 * tied to a date, a device address and a data_sources value. Room loads rows through the
 * no-argument constructor and the setters. The three @Ignore constructors build new rows with more
 * and more columns filled, from the five time values alone up to every column except id.
 */
package com.talvofen.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

//睡眠详情表
@Entity(tableName = "sleep_record")
public final class SleepRecordEntity {
    /**
     * No constructor sets this, so it stays 0 until Room assigns an id on insert or copies one in
     * when loading.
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
            name = "date_timestamp"
    )
    private long dateTimestamp;


    @ColumnInfo(
            name = "device_address"
    )
    private String deviceAddress;


    /**
     * start_time and end_time are ints, unlike the long date_timestamp. Nothing in this class
     * checks that end_time follows start_time, or that deep, light and wake add up to the span.
     */
    @ColumnInfo(
            name = "start_time"
    )
    private int startTime;


    @ColumnInfo(
            name = "end_time"
    )
    private int endTime;


    @ColumnInfo(
            name = "deep_time"
    )
    private int deepTime;

    @ColumnInfo(
            name = "light_time"
    )
    private int lightTime;

    @ColumnInfo(
            name = "wake_time"
    )
    private int wakeTime;


    @ColumnInfo(
            name = "data_sources"
    )
    private int dataSources;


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

    public final long getDateTimestamp() {
        return this.dateTimestamp;
    }

    public final void setDateTimestamp(long dateTimestamp) {
        this.dateTimestamp = dateTimestamp;
    }

    public final String getDeviceAddress() {
        return this.deviceAddress;
    }

    public final void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public final int getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public final int getEndTime() {
        return this.endTime;
    }

    public final void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public final int getDeepTime() {
        return this.deepTime;
    }

    public final void setDeepTime(int deepTime) {
        this.deepTime = deepTime;
    }

    public final int getLightTime() {
        return this.lightTime;
    }

    public final void setLightTime(int lightTime) {
        this.lightTime = lightTime;
    }

    public final int getWakeTime() {
        return this.wakeTime;
    }

    public final void setWakeTime(int wakeTime) {
        this.wakeTime = wakeTime;
    }

    public final int getDataSources() {
        return this.dataSources;
    }

    public final void setDataSources(int dataSources) {
        this.dataSources = dataSources;
    }

    public SleepRecordEntity() {}

    /**
     * Fills only the five time values; date and device_address stay null, and date_timestamp and
     * data_sources stay 0.
     */
    @Ignore
    public SleepRecordEntity(int startTime, int endTime, int deepTime, int lightTime, int wakeTime) {

        this.startTime = startTime;
        this.endTime = endTime;
        this.deepTime = deepTime;
        this.lightTime = lightTime;
        this.wakeTime = wakeTime;
    }

    /**
     * Adds the date and its timestamp to the five time values; device_address stays null and
     * data_sources stays 0.
     */
    @Ignore
    public SleepRecordEntity(String date, long dateTimestamp, int startTime, int endTime, int deepTime, int lightTime, int wakeTime) {


        this.date = date;
        this.dateTimestamp = dateTimestamp;
        this.startTime = startTime;
        this.endTime = endTime;
        this.deepTime = deepTime;
        this.lightTime = lightTime;
        this.wakeTime = wakeTime;
    }

    /**
     * The only constructor that sets deviceAddress and dataSources. Its order is date, timestamp,
     * address, the five time values, then data_sources.
     */
    @Ignore
    public SleepRecordEntity(String date, long dateTimestamp, String deviceAddress, int startTime, int endTime, int deepTime, int lightTime, int wakeTime, int dataSources) {


        this.date = date;
        this.dateTimestamp = dateTimestamp;
        this.deviceAddress = deviceAddress;
        this.startTime = startTime;
        this.endTime = endTime;
        this.deepTime = deepTime;
        this.lightTime = lightTime;
        this.wakeTime = wakeTime;
        this.dataSources = dataSources;
    }
}
