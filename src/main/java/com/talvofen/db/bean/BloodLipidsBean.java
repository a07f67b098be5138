/*
 * Room entity for table BloodLipids, one row per lipid reading. Each row holds a measurement time
 * kept as a timestamp plus separate date and time strings, four integer lipid values, status and
 * record-type codes, and inputTime for when the row was saved. Room builds rows through the only
 * constructor, matching parameters to fields by name. It fills _id, which is not a constructor
 * parameter, through set_id.
 */
package com.talvofen.db.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "BloodLipids")
public class BloodLipidsBean {
    /**
     * Generated by Room on insert: 0 counts as unset, so new beans built by the constructor get a
     * fresh id.
     */
    @PrimaryKey(autoGenerate = true)
    private long _id;

    /**
     * timestamp, date and time are set independently; nothing here keeps them consistent with one
     * another.
     */
    private long timestamp;		//时间戳
    private String date;		//日期
    private String time;		//时间

    private int totalCholesterol;
    private int triglycerides;
    private int highDensity;
    private int lowDensity;
    /**
     * Raw int codes with no validation or range check in this class.
     */
    private int measurementStatus;
    private int deviceRecordType;

    /**
     * Separate from timestamp: this is the moment the row was stored, not the moment of
     * measurement.
     */
    private long inputTime;//存储的时刻

    public BloodLipidsBean(long timestamp, String date, String time, int totalCholesterol, int triglycerides, int highDensity, int lowDensity, int measurementStatus, int deviceRecordType, long inputTime) {
        this.timestamp = timestamp;
        this.date = date;
        this.time = time;
        this.totalCholesterol = totalCholesterol;
        this.triglycerides = triglycerides;
        this.highDensity = highDensity;
        this.lowDensity = lowDensity;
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

    public int getHighDensity() {
        return highDensity;
    }

    public long getInputTime() {
        return inputTime;
    }

    public int getLowDensity() {
        return lowDensity;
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

    public int getTotalCholesterol() {
        return totalCholesterol;
    }

    public int getTriglycerides() {
        return triglycerides;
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

    public void setHighDensity(int highDensity) {
        this.highDensity = highDensity;
    }

    public void setInputTime(long inputTime) {
        this.inputTime = inputTime;
    }

    public void setLowDensity(int lowDensity) {
        this.lowDensity = lowDensity;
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

    public void setTotalCholesterol(int totalCholesterol) {
        this.totalCholesterol = totalCholesterol;
    }

    public void setTriglycerides(int triglycerides) {
        this.triglycerides = triglycerides;
    }

    public void set_id(long _id) {
        this._id = _id;
    }
}
