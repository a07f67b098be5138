/*
 * Room entity for the "TodaySteps" table, holding a day's totals of calories, distance, steps,
 * exercise minutes and standing, with a timestamp and a date string. Its only constructor is not
 * ignored, so Room also uses it to load rows. Room matches its parameters to fields by name and
 * sets _id afterwards through set_id.
 */
package com.talvofen.db.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * @ClassName:TodayStepsBean
 * @Description:当天步数卡路里类
 */
@Entity(tableName = "TodaySteps")
public class TodayStepsBean {
    /**
     * The key is a boxed Integer, so a new bean holds null and Room generates the key on insert.
     * Being 32-bit, it cannot hold ids above 2147483647.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer _id;
    private long timestamp;
    private String date;
    private int calorie;//消耗(卡路里)
    private int distance;//跑步距离(m)
    private int step;//步数
    private int exerciseDuration;//运动时长，以分钟为单位计算
    private int stand;//站立

    /**
     * This constructor takes every column except _id. Each parameter name must keep matching its
     * field name, or Room can no longer use this constructor to rebuild loaded rows.
     */
    public TodayStepsBean(String date, long timestamp, int calorie, int distance, int step, int exerciseDuration, int stand) {
        this.date = date;
        this.timestamp = timestamp;
        this.calorie = calorie;
        this.distance = distance;
        this.step = step;
        this.exerciseDuration = exerciseDuration;
        this.stand = stand;
    }

    public int getCalorie() {
        return calorie;
    }

    public String getDate() {
        return date;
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

    public long getTimestamp() {
        return timestamp;
    }

    public Integer get_id() {
        return _id;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setDate(String date) {
        this.date = date;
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

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void set_id(Integer _id) {
        this._id = _id;
    }
}
