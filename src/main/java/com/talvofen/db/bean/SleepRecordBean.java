/*
 * Room entity for the "SleepRecord" table, with one row per sleep record: a start and end time
 * plus deep, light and wake durations. Each row is tagged with a date, a device address and the
 * device's record type. The three field constructors fill progressively more of that tag data. All
 * three carry @Ignore, so Room loads rows through the no-argument constructor and the setters.
 */
package com.talvofen.db.bean;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * @ClassName:SleepRecordBean
 * @Description:睡眠记录
 */
@Entity(tableName = "SleepRecord")
public class SleepRecordBean {
    /**
     * The key stays 0 on every constructor here, and Room replaces it with a generated value on
     * insert.
     */
    @PrimaryKey(autoGenerate = true)
    private long _id;//自增id
    private String date;//日期
    private long dateTimestamp;//日期时间戳
    private String deviceMac;//记录的MAC地址
    /**
     * startTime and endTime are plain ints whose unit this class does not fix. Nothing here checks
     * that endTime follows startTime, or that deep, light and wake add up to the span between
     * them.
     */
    private int startTime;//起始时间
    private int endTime;//结束时间
    private int deepTime;//深睡时间
    private int lightTime;//浅睡时间
    private int wakeTime;//醒时间
    private int deviceRecordType;//之前设备下发数据记录的类型，0x0F、0x020 等

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getDateTimestamp() {
        return dateTimestamp;
    }

    public void setDateTimestamp(long dateTimestamp) {
        this.dateTimestamp = dateTimestamp;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getDeepTime() {
        return deepTime;
    }

    public void setDeepTime(int deepTime) {
        this.deepTime = deepTime;
    }

    public int getLightTime() {
        return lightTime;
    }

    public void setLightTime(int lightTime) {
        this.lightTime = lightTime;
    }

    public int getWakeTime() {
        return wakeTime;
    }

    public void setWakeTime(int wakeTime) {
        this.wakeTime = wakeTime;
    }

    public int getDeviceRecordType() {
        return deviceRecordType;
    }

    public void setDeviceRecordType(int deviceRecordType) {
        this.deviceRecordType = deviceRecordType;
    }

    public String getReserved() {
        return reserved;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    public String getReserved1() {
        return reserved1;
    }

    public void setReserved1(String reserved1) {
        this.reserved1 = reserved1;
    }

    public String getReserved2() {
        return reserved2;
    }

    public void setReserved2(String reserved2) {
        this.reserved2 = reserved2;
    }

    public String getReserved3() {
        return reserved3;
    }

    public void setReserved3(String reserved3) {
        this.reserved3 = reserved3;
    }

    public String getReserved4() {
        return reserved4;
    }

    public void setReserved4(String reserved4) {
        this.reserved4 = reserved4;
    }

    /**
     * Room builds each loaded row with this constructor, then fills the columns through the
     * setters.
     */
    public SleepRecordBean() {
    }

    /**
     * The shortest constructor sets only the five times. It leaves date and deviceMac null and
     * dateTimestamp and deviceRecordType at 0, so inserting such a bean stores a row with no date
     * or device attached.
     */
    @Ignore
    public SleepRecordBean(int startTime, int endTime, int deepTime, int lightTime, int wakeTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.deepTime = deepTime;
        this.lightTime = lightTime;
        this.wakeTime = wakeTime;
    }

    /**
     * This constructor adds the date pair but still leaves deviceMac null and deviceRecordType at
     * 0.
     */
    @Ignore
    public SleepRecordBean(String date, long dateTimestamp, int startTime, int endTime, int deepTime, int lightTime, int wakeTime) {
        this.date = date;
        this.dateTimestamp = dateTimestamp;
        this.startTime = startTime;
        this.endTime = endTime;
        this.deepTime = deepTime;
        this.lightTime = lightTime;
        this.wakeTime = wakeTime;
    }

    /**
     * The full constructor puts deviceMac before the five ints and deviceRecordType last, after
     * wakeTime. A call with its ints shifted by one position still compiles, but stores, for
     * example, a wake time as the record type.
     */
    @Ignore
    public SleepRecordBean(String date, long dateTimestamp, String deviceMac, int startTime, int endTime, int deepTime, int lightTime, int wakeTime, int deviceRecordType) {
        this.date = date;
        this.dateTimestamp = dateTimestamp;
        this.deviceMac = deviceMac;
        this.startTime = startTime;
        this.endTime = endTime;
        this.deepTime = deepTime;
        this.lightTime = lightTime;
        this.wakeTime = wakeTime;
        this.deviceRecordType = deviceRecordType;
    }

    /**
     * These spare text columns are persisted but never set by a constructor, so they read null
     * until their setters are called.
     */
    private String reserved;
    private String reserved1;
    private String reserved2;
    private String reserved3;
    private String reserved4;
}
