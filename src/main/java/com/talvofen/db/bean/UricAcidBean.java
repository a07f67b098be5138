/*
 * Room entity for the "UricAcid" table, with one row per uric acid reading. A row holds its
 * timestamp, date and time strings, the measured value, measurement and body status, free-text
 * remarks, the record type and the entry time. The single constructor takes every column except
 * the generated _id. Because it is not marked @Ignore, Room also uses it to rebuild rows read from
 * the table, then fills _id through set_id.
 */
package com.talvofen.db.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * @ClassName:UricAcidBean
 * @Description:尿酸记录表
 */
@Entity(tableName = "UricAcid")
public class UricAcidBean {
    /**
     * The key holds 0 until insert, when Room replaces it with a generated value.
     */
    @PrimaryKey(autoGenerate = true)
    private long _id;//自增id
    private long timestamp;//时间戳
    private String date;//哪个日期的数据
    private String time;//哪个时间的数据
    private int value;//尿酸值
    /**
     * Nothing in this class limits measurementStatus to the three listed codes, so any int is
     * stored as given.
     */
    private int measurementStatus;//测量状态 2网络，1测试中，0测试完毕
    private int bodyStatus;//身体状态
    private String remarks;//备注
    private int deviceRecordType;//之前设备下发数据记录的类型，0x0F、0x020 等
    /**
     * inputTime is kept apart from timestamp, so a reading entered later keeps both its
     * measurement time and its entry time.
     */
    private long inputTime;//录入时间

    /**
     * timestamp and inputTime are both long and sit at opposite ends of this list, so swapping
     * them still compiles but exchanges the measurement time and the entry time. The String
     * remarks sits between bodyStatus and deviceRecordType.
     */
    public UricAcidBean(long timestamp, String date, String time, int value, int measurementStatus, int bodyStatus, String remarks,int deviceRecordType, long inputTime) {
        this.timestamp = timestamp;
        this.date = date;
        this.time = time;
        this.value = value;
        this.measurementStatus = measurementStatus;
        this.bodyStatus = bodyStatus;
        this.remarks = remarks;
        this.deviceRecordType = deviceRecordType;
        this.inputTime = inputTime;
    }

    public int getBodyStatus() {
        return bodyStatus;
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

    public String getRemarks() {
        return remarks;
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

    public void setBodyStatus(int bodyStatus) {
        this.bodyStatus = bodyStatus;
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

    public void setRemarks(String remarks) {
        this.remarks = remarks;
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
