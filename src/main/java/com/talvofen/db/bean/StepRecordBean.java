/*
 * Room entity for the "StepRecord" table, where each row is one activity slot of a day: steps,
 * distance, calories, exercise minutes and standing. Each row carries a date, a device address and
 * a record type, and time holds the slot index. The full constructor fills every column except the
 * key, while the short one fills only steps, distance, calories and the date pair. Both are
 * @Ignore, so Room loads rows with the no-argument constructor near the end of the class plus the
 * setters.
 */
package com.talvofen.db.bean;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * @ClassName:StepRecordBean
 * @Description:步数运动记录
 */
@Entity(tableName = "StepRecord")
public class StepRecordBean {
    @PrimaryKey(autoGenerate = true)
    private long _id;//自增id
    private String date;//日期
    private long dateTimestamp;//日期时间戳(24点)
    private String deviceMac;//记录的MAC地址
    /**
     * If slots are 15 minutes as noted, 96 slots cover 1440 minutes, one whole day. Slot 38 then
     * starts 38 × 15 = 570 minutes in, at 09:30.
     */
    private int time;//时间( 15 分钟一个点:从 0~95开始计数)
    private int calorie;//消耗(卡路里)
    private int distance;//跑步距离(m)
    private int step;//步数
    private int exerciseDuration;//运动时长，以分钟为单位计算
    private int stand;//站立
    private int deviceRecordType;//之前设备下发数据记录的类型，0x0F、0x020 等

    /**
     * Here calorie comes before distance, but the short constructor takes step, distance, calorie
     * in that order. Copying arguments between the two calls without reordering swaps calories and
     * distance.
     */
    @Ignore
    public StepRecordBean(String date, long dateTimestamp, String deviceMac, int time, int calorie, int distance, int step, int exerciseDuration, int stand, int deviceRecordType) {
        this.date = date;
        this.dateTimestamp = dateTimestamp;
        this.deviceMac = deviceMac;
        this.time = time;
        this.calorie = calorie;
        this.distance = distance;
        this.step = step;
        this.exerciseDuration = exerciseDuration;
        this.stand = stand;
        this.deviceRecordType = deviceRecordType;
    }

    public int getCalorie() {
        return calorie;
    }

    public String getDate() {
        return date;
    }

    public long getDateTimestamp() {
        return dateTimestamp;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public int getDeviceRecordType() {
        return deviceRecordType;
    }

    public int getDistance() {
        return distance;
    }

    public int getExerciseDuration() {
        return exerciseDuration;
    }

    public String getReserved() {
        return reserved;
    }

    public String getReserved1() {
        return reserved1;
    }

    public String getReserved2() {
        return reserved2;
    }

    public String getReserved3() {
        return reserved3;
    }

    public String getReserved4() {
        return reserved4;
    }

    public int getStand() {
        return stand;
    }

    public int getStep() {
        return step;
    }

    public int getTime() {
        return time;
    }

    public long get_id() {
        return _id;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateTimestamp(long dateTimestamp) {
        this.dateTimestamp = dateTimestamp;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setDeviceRecordType(int deviceRecordType) {
        this.deviceRecordType = deviceRecordType;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setExerciseDuration(int exerciseDuration) {
        this.exerciseDuration = exerciseDuration;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    public void setReserved1(String reserved1) {
        this.reserved1 = reserved1;
    }

    public void setReserved2(String reserved2) {
        this.reserved2 = reserved2;
    }

    public void setReserved3(String reserved3) {
        this.reserved3 = reserved3;
    }

    public void setReserved4(String reserved4) {
        this.reserved4 = reserved4;
    }

    public void setStand(int stand) {
        this.stand = stand;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    /**
     * These spare text columns are stored by Room but filled by no constructor.
     */
    private String reserved;
    private String reserved1;
    private String reserved2;
    private String reserved3;
    private String reserved4;

    /**
     * Room uses this constructor to load rows, setting every column afterwards through the
     * setters.
     */
    public StepRecordBean() {
    }

    /**
     * The short constructor leaves time at 0, which reads the same as the first slot of the day.
     * It also leaves deviceMac null and exerciseDuration, stand and deviceRecordType at 0.
     */
    @Ignore
    public StepRecordBean(int step, int distance, int calorie, String date, long dateTimestamp) {
        this.step = step;
        this.distance = distance;
        this.calorie = calorie;
        this.date = date;
        this.dateTimestamp = dateTimestamp;
    }
}
