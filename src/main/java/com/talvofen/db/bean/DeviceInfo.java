/*
 * Room entity for table DeviceInfo holding one summary per device and date. It stores identity
 * fields, a storage type, activity totals with their targets, sleep totals and five spare reserved
 * strings. Room builds rows with the no-arg constructor and setters. Three @Ignore constructors
 * let code build a bare record, an activity record or a sleep record, each leaving the fields it
 * does not take at their initial values. The target fields start at non-zero defaults, so a sleep
 * record still carries the default activity targets.
 */
package com.talvofen.db.bean;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "DeviceInfo")
public class DeviceInfo {

    /**
     * Stays 0 on every constructor path, so Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private long _id;

    private String userId;          //用户Id
    private String deviceName;      //设备名字
    private String deviceMac;       //mac地址

    /**
     * An int code with no check here; every constructor sets it explicitly.
     */
    private int storageType;    //存储方式

    private String date;        //日期
    private long timestamp;     //时间戳

    /**
     * Because the field name itself starts with get, its accessors are getGetDataTime and
     * setGetDataTime, and Room maps the column through them.
     */
    private long getDataTime;   //获取数据的时间戳

    private int totalStep;      //总步数
    private int totalDistance;  //总里程
    private int totalCalorie;   //总热量
    private int totalExerciseDuration;   //总运动时长
    /**
     * Public, unlike the other totals, yet it still has getTotalStand and setTotalStand; either
     * route reaches the same column.
     */
    public int totalStand;          //总站立
    /**
     * The defaults 5000, 3000, 4000, 50 and 8 apply to the no-arg, bare and sleep constructors.
     * The activity constructor overwrites all five, so passing 0 there stores 0 rather than the
     * default. Rows loaded by Room take the stored column values instead.
     */
    private int target = 5000;
    private int distanceTarget = 3000;
    private int consumptionTarget = 4000;
    private int exerciseTarget = 50;
    private int standTarget = 8;


    /**
     * Sleep totals stay 0 unless the sleep constructor or the setters provide them; the activity
     * constructor leaves them at 0.
     */
    private int totalSleepTime;
    private int totalDeepTime;
    private int totalLightTime;
    private int totalWakeTime;


    /**
     * No constructor sets the reserved strings, so they stay null until their setters are called.
     */
    private String reserved;    //自定义
    private String reserved1;   //自定义
    private String reserved2;   //自定义
    private String reserved3;   //自定义
    private String reserved4;   //自定义



    public DeviceInfo() {
    }
    /**
     * Bare record: all totals stay 0 and the targets keep their defaults.
     */
    @Ignore
    public DeviceInfo(String userId, String deviceName, String deviceMac, int storageType, String date, long timestamp, long getDataTime) {
        this.userId = userId;
        this.deviceName = deviceName;
        this.deviceMac = deviceMac;
        this.storageType = storageType;
        this.date = date;
        this.timestamp = timestamp;
        this.getDataTime = getDataTime;
    }
    /**
     * Activity record: takes all five totals and all five targets, while the sleep fields stay 0.
     * For example, passing target 8000 here replaces the 5000 default.
     */
    @Ignore
    public DeviceInfo(String userId, String deviceName, String deviceMac, int storageType, String date, long timestamp, long getDataTime, int totalStep, int totalDistance, int totalCalorie, int totalExerciseDuration, int totalStand, int target, int distanceTarget, int consumptionTarget, int exerciseTarget, int standTarget) {
        this.userId = userId;
        this.deviceName = deviceName;
        this.deviceMac = deviceMac;
        this.storageType = storageType;
        this.date = date;
        this.timestamp = timestamp;
        this.getDataTime = getDataTime;
        this.totalStep = totalStep;
        this.totalDistance = totalDistance;
        this.totalCalorie = totalCalorie;
        this.totalExerciseDuration = totalExerciseDuration;
        this.totalStand = totalStand;
        this.target = target;
        this.distanceTarget = distanceTarget;
        this.consumptionTarget = consumptionTarget;
        this.exerciseTarget = exerciseTarget;
        this.standTarget = standTarget;
    }
    /**
     * Sleep record: date comes before storageType here, the reverse of the other two constructors.
     * Because one is a String and the other an int, a swapped call fails to compile rather than
     * storing wrong values.
     */
    @Ignore
    public DeviceInfo(String userId, String deviceName, String deviceMac, String date, int storageType, long timestamp, long getDataTime, int totalSleepTime, int totalDeepTime, int totalLightTime, int totalWakeTime) {
        this.userId = userId;
        this.deviceName = deviceName;
        this.deviceMac = deviceMac;
        this.storageType = storageType;
        this.date = date;
        this.timestamp = timestamp;
        this.getDataTime = getDataTime;
        this.totalSleepTime = totalSleepTime;
        this.totalDeepTime = totalDeepTime;
        this.totalLightTime = totalLightTime;
        this.totalWakeTime = totalWakeTime;
    }

    public int getConsumptionTarget() {
        return consumptionTarget;
    }

    public String getDate() {
        return date;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getDistanceTarget() {
        return distanceTarget;
    }

    public int getExerciseTarget() {
        return exerciseTarget;
    }

    public long getGetDataTime() {
        return getDataTime;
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

    public int getStandTarget() {
        return standTarget;
    }

    public int getStorageType() {
        return storageType;
    }

    public int getTarget() {
        return target;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getTotalCalorie() {
        return totalCalorie;
    }

    public int getTotalDeepTime() {
        return totalDeepTime;
    }

    public int getTotalDistance() {
        return totalDistance;
    }

    public int getTotalExerciseDuration() {
        return totalExerciseDuration;
    }

    public int getTotalLightTime() {
        return totalLightTime;
    }

    public int getTotalSleepTime() {
        return totalSleepTime;
    }

    public int getTotalStand() {
        return totalStand;
    }

    public int getTotalStep() {
        return totalStep;
    }

    public int getTotalWakeTime() {
        return totalWakeTime;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * _id has a getter and setter because Room reads and writes the private key through them.
     */
    public long get_id() {
        return _id;
    }

    public void setConsumptionTarget(int consumptionTarget) {
        this.consumptionTarget = consumptionTarget;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDistanceTarget(int distanceTarget) {
        this.distanceTarget = distanceTarget;
    }

    public void setExerciseTarget(int exerciseTarget) {
        this.exerciseTarget = exerciseTarget;
    }

    public void setGetDataTime(long getDataTime) {
        this.getDataTime = getDataTime;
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

    public void setStandTarget(int standTarget) {
        this.standTarget = standTarget;
    }

    public void setStorageType(int storageType) {
        this.storageType = storageType;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotalCalorie(int totalCalorie) {
        this.totalCalorie = totalCalorie;
    }

    public void setTotalDeepTime(int totalDeepTime) {
        this.totalDeepTime = totalDeepTime;
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setTotalExerciseDuration(int totalExerciseDuration) {
        this.totalExerciseDuration = totalExerciseDuration;
    }

    public void setTotalLightTime(int totalLightTime) {
        this.totalLightTime = totalLightTime;
    }

    public void setTotalSleepTime(int totalSleepTime) {
        this.totalSleepTime = totalSleepTime;
    }

    public void setTotalStand(int totalStand) {
        this.totalStand = totalStand;
    }

    public void setTotalStep(int totalStep) {
        this.totalStep = totalStep;
    }

    public void setTotalWakeTime(int totalWakeTime) {
        this.totalWakeTime = totalWakeTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void set_id(long _id) {
        this._id = _id;
    }
}
