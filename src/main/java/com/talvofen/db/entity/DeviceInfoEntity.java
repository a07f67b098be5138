/*
 * Describes one row of the device_info table, which holds device identity and date columns next to
 * activity totals, sleep totals and the targets beside them. Room reads and writes rows through
 * the no-argument constructor and the setters. Each of the three @Ignore constructors fills a
 * different subset of columns: identity and date alone, that subset plus activity totals and
 * targets, or that subset plus sleep totals. Fields a constructor does not take keep their Java
 * defaults or the initial targets declared on the fields, because field initializers run before
 * any constructor body.
 */
package com.talvofen.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

// 设备信息表
@Entity(tableName = "device_info")
public final class DeviceInfoEntity {
    /**
     * No constructor sets this, so it stays 0 and SQLite assigns the id on insert through Room's
     * autoGenerate.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private long id;

    @ColumnInfo(name = "user_id")
    private String userId;

    @ColumnInfo(name = "device_name")
    private String deviceName;

    @ColumnInfo(name = "device_address")
    private String deviceAddress;

    /**
     * An int column with no range check; any value the caller sets is stored.
     */
    @ColumnInfo(name = "storage_type")
    private int storageType;

    /**
     * date is a String, while timestamp and date_time are longs. Each constructor takes all three
     * separately and none is computed from another, so nothing here keeps them in agreement.
     */
    @ColumnInfo(name = "date")
    private String date;

    @ColumnInfo(name = "timestamp")
    private long timestamp;

    @ColumnInfo(name = "date_time")
    private long dateTime;


    @ColumnInfo(name = "total_step")
    private int totalStep;

    @ColumnInfo(name = "total_distance")
    private int totalDistance;


    @ColumnInfo(name = "total_calorie")
    private int totalCalorie;

    @ColumnInfo(name = "total_exercise_duration")
    private int totalExerciseDuration;


    @ColumnInfo(name = "total_stand")
    private int totalStand;


    /**
     * The char literal widens to int at compile time, so a decimal int literal of the same value
     * would store exactly the same number.
     */
    @ColumnInfo(name = "target")
    private int target = '\u1388'; // 5000

    @ColumnInfo(name = "distance_target")
    private int distanceTarget = '\u0bb8'; // 3000


    @ColumnInfo(name = "consumption_target")
    private int consumptionTarget = 4000;


    @ColumnInfo(name = "exercise_target")
    private int exerciseTarget = 50;


    @ColumnInfo(name = "stand_target")
    private int standTarget = 8;


    /**
     * The four sleep totals are set only by the eleven-parameter constructor or by their setters;
     * the activity constructor leaves them at 0.
     */
    @ColumnInfo(name = "total_sleep_time")
    private int totalSleepTime;


    @ColumnInfo(name = "total_deep_time")
    private int totalDeepTime;


    @ColumnInfo(name = "total_light_time")
    private int totalLightTime;


    @ColumnInfo(name = "total_wake_time")
    private int totalWakeTime;


    /**
     * Room's constructor for loading rows. It runs the field initializers, so the targets start at
     * their declared values until Room's setters copy in the stored ones.
     */
    public DeviceInfoEntity() {}

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public final String getDeviceAddress() {
        return this.deviceAddress;
    }

    public final void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public final int getStorageType() {
        return this.storageType;
    }

    public final void setStorageType(int storageType) {
        this.storageType = storageType;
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

    public final long getDateTime() {
        return this.dateTime;
    }

    public final void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public final int getTotalStep() {
        return this.totalStep;
    }

    public final void setTotalStep(int totalStep) {
        this.totalStep = totalStep;
    }

    public final int getTotalDistance() {
        return this.totalDistance;
    }

    public final void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }

    public final int getTotalCalorie() {
        return this.totalCalorie;
    }

    public final void setTotalCalorie(int totalCalorie) {
        this.totalCalorie = totalCalorie;
    }

    public final int getTotalExerciseDuration() {
        return this.totalExerciseDuration;
    }

    public final void setTotalExerciseDuration(int totalExerciseDuration) {
        this.totalExerciseDuration = totalExerciseDuration;
    }

    public final int getTotalStand() {
        return this.totalStand;
    }

    public final void setTotalStand(int totalStand) {
        this.totalStand = totalStand;
    }

    public final int getTarget() {
        return this.target;
    }

    public final void setTarget(int target) {
        this.target = target;
    }

    public final int getDistanceTarget() {
        return this.distanceTarget;
    }

    public final void setDistanceTarget(int distanceTarget) {
        this.distanceTarget = distanceTarget;
    }

    public final int getConsumptionTarget() {
        return this.consumptionTarget;
    }

    public final void setConsumptionTarget(int consumptionTarget) {
        this.consumptionTarget = consumptionTarget;
    }

    public final int getExerciseTarget() {
        return this.exerciseTarget;
    }

    public final void setExerciseTarget(int exerciseTarget) {
        this.exerciseTarget = exerciseTarget;
    }

    public final int getStandTarget() {
        return this.standTarget;
    }

    public final void setStandTarget(int standTarget) {
        this.standTarget = standTarget;
    }

    public final int getTotalSleepTime() {
        return this.totalSleepTime;
    }

    public final void setTotalSleepTime(int totalSleepTime) {
        this.totalSleepTime = totalSleepTime;
    }

    public final int getTotalDeepTime() {
        return this.totalDeepTime;
    }

    public final void setTotalDeepTime(int totalDeepTime) {
        this.totalDeepTime = totalDeepTime;
    }

    public final int getTotalLightTime() {
        return this.totalLightTime;
    }

    public final void setTotalLightTime(int totalLightTime) {
        this.totalLightTime = totalLightTime;
    }

    public final int getTotalWakeTime() {
        return this.totalWakeTime;
    }

    public final void setTotalWakeTime(int totalWakeTime) {
        this.totalWakeTime = totalWakeTime;
    }




    /**
     * Example: new DeviceInfoEntity(u, n, a, 1, d, t, dt) gives a row whose five activity totals
     * and four sleep totals read 0, while target reads 5000, distance target 3000, consumption
     * target 4000, exercise target 50 and stand target 8.
     */
    @Ignore
    public DeviceInfoEntity(String userId, String deviceName, String deviceAddress, int storageType, String date, long timestamp, long dateTime) {


        this.userId = userId;
        this.deviceName = deviceName;
        this.deviceAddress = deviceAddress;
        this.storageType = storageType;
        this.date = date;
        this.timestamp = timestamp;
        this.dateTime = dateTime;
    }


    /**
     * Takes the identity and date subset in the same order as the seven-parameter constructor,
     * then the five activity totals, then the five targets. The compiler cannot catch swapped
     * arguments among these ten trailing ints.
     */
    @Ignore
    public DeviceInfoEntity(String userId, String deviceName, String deviceAddress, int storageType, String date, long timestamp, long dateTime, int totalStep, int totalDistance, int totalCalorie, int totalExerciseDuration, int totalStand, int target, int distanceTarget, int consumptionTarget, int exerciseTarget, int standTarget) {


        this.userId = userId;
        this.deviceName = deviceName;
        this.deviceAddress = deviceAddress;
        this.storageType = storageType;
        this.date = date;
        this.timestamp = timestamp;
        this.dateTime = dateTime;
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
     * Here date comes before storageType, the reverse of the other two constructors, so a caller
     * copying arguments from them must swap those two. Activity totals stay 0 and the targets keep
     * their initial values.
     */
    @Ignore
    public DeviceInfoEntity(String userId, String deviceName, String deviceAddress, String date, int storageType, long timestamp, long dateTime, int totalSleepTime, int totalDeepTime, int totalLightTime, int totalWakeTime) {


        this.userId = userId;
        this.deviceName = deviceName;
        this.deviceAddress = deviceAddress;
        this.storageType = storageType;
        this.date = date;
        this.timestamp = timestamp;
        this.dateTime = dateTime;
        this.totalSleepTime = totalSleepTime;
        this.totalDeepTime = totalDeepTime;
        this.totalLightTime = totalLightTime;
        this.totalWakeTime = totalWakeTime;
    }
}
