package com.talvofen.db.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "BloodSugar")
public class BloodSugarBean {
    /**
     * The constructor leaves this at 0, so Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private long _id;

    private long timestamp;		//时间戳
    private String date;		//日期
    private String time;		//时间

    /**
     * Stored as given; this class applies no unit conversion or range check.
     */
    private int value;         //血糖
    private int measurementStatus;
    private int deviceRecordType;

    /**
     * inputTime is the storage moment and is independent of the measurement timestamp.
     */
    private long inputTime;//存储的时刻

    /**
     * Takes every column except _id, so a newly built bean starts unsaved.
     */
    public BloodSugarBean(long timestamp, String date, String time, int value, int measurementStatus, int deviceRecordType, long inputTime) {
        this.timestamp = timestamp;
        this.date = date;
        this.time = time;
        this.value = value;
        this.measurementStatus = measurementStatus;
        this.deviceRecordType = deviceRecordType;
        this.inputTime = inputTime;
    }

    public String getDate() {
        return date;
    }

    public int getDeviceRecordType() {
        return deviceRecordType;
    }

    public long getInputTime() {
        return inputTime;
    }

    public int getMeasurementStatus() {
        return measurementStatus;
    }

    public String getTime() {
        return time;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getValue() {
        return value;
    }

    public long get_id() {
        return _id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDeviceRecordType(int deviceRecordType) {
        this.deviceRecordType = deviceRecordType;
    }

    public void setInputTime(long inputTime) {
        this.inputTime = inputTime;
    }

    public void setMeasurementStatus(int measurementStatus) {
        this.measurementStatus = measurementStatus;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void set_id(long _id) {
        this._id = _id;
    }
}
