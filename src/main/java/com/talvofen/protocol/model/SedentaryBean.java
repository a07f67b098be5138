/*
 * Holds sedentary-reminder settings: an enable flag, a working window defaulting to 8:00 to 22:00,
 * a rest window from 12:00 to 14:00 with its own flag, an interval of 60 and a step threshold of
 * 15. The weekdays live in one int, repeat, where bits 0 to 6 are Monday to Sunday and the default
 * 0x7F selects all seven days. The per-day getters and setters read or rewrite one bit through
 * ByteUtils after narrowing repeat to a byte, while getRepeat and setRepeat expose the whole mask.
 * Both views share that one field, so a day setter called after setRepeat edits the mask just
 * written.
 */
package com.talvofen.protocol.model;

import app.io.ByteUtils;

/**
 * 久坐提醒的设置：
 * 是否开启；提醒时间段：开始/结束（时/分）；提醒间隔；无步数阈值；休息时间段；重复星期
 */
public class SedentaryBean
{
    /**
     * Reminders start disabled while restEnable starts true, so a fresh bean has the rest window
     * switched on but the whole feature off.
     */
    private boolean enable = false;
    /**
     * 是否设置了休息时间段
     */
    private boolean restEnable = true;
    //无步数阈值（用于检测是否进入久坐状态）
    private int stepThreshold = 15;
    //提醒间隔
    private int interval = 60;
    //上班时间时
    private int startHour = 8;
    //上班时间分
    private int startMinute = 0;
    //下班时间时
    private int endHour = 22;
    //下班时间分
    private int endMinute = 0;
    //休息时间开始时
    private int restStartHour = 12;
    //休息时间开始分
    private int restStartMinute = 0;
    //休息时间结束时
    private int restEndHour = 14;
    //休息时间结束分
    private int restEndMinute = 0;
    /**
     * 星期相关
     */
    private int repeat = 0x007F;//定义一个byte值,第0-6位表示周一到周日；1、0表示选中与不选中
    
    public int getEndHour() {
        return endHour;
    }
    
    public int getEndMinute() {
        return endMinute;
    }
    
    /**
     * Interval and step threshold are returned in whatever units they were stored in, with no
     * conversion; the defaults are 60 and 15.
     */
    public int getInterval() {
        return interval;
    }
    
    public int getRepeat() {
        return repeat;
    }
    
    public int getRestEndHour() {
        return restEndHour;
    }
    
    public int getRestEndMinute() {
        return restEndMinute;
    }
    
    public int getRestStartHour() {
        return restStartHour;
    }
    
    public int getRestStartMinute() {
        return restStartMinute;
    }
    
    /**
     * The working and rest windows are four separate hour and minute pairs; no method checks that
     * a start precedes its end or that the rest window lies inside the working window.
     */
    public int getStartHour() {
        return startHour;
    }
    
    public int getStartMinute() {
        return startMinute;
    }
    
    public int getStepThreshold() {
        return stepThreshold;
    }
    
    public boolean isEnable() {
        return enable;
    }
    
    /**
     * Each day check reads one bit of the low byte of repeat: Monday is bit 0 and Sunday is bit 6,
     * so Friday is bit 4. The day accessors are ordered alphabetically, not by weekday.
     */
    public boolean isFriChecked() {
        return ByteUtils.getBit((byte) repeat, 4);
    }
    
    public boolean isMonChecked() {
        return ByteUtils.getBit((byte) repeat, 0);
    }
    
    public boolean isRestEnable() {
        return restEnable;
    }
    
    public boolean isSatChecked() {
        return ByteUtils.getBit((byte) repeat, 5);
    }
    
    public boolean isSunChecked() {
        return ByteUtils.getBit((byte) repeat, 6);
    }
    
    public boolean isThursChecked() {
        return ByteUtils.getBit((byte) repeat, 3);
    }
    
    public boolean isTuesChecked() {
        return ByteUtils.getBit((byte) repeat, 1);
    }
    
    public boolean isWedChecked() {
        return ByteUtils.getBit((byte) repeat, 2);
    }
    
    public void setEnable(boolean enable) {
        this.enable = enable;
    }
    
    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }
    
    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }
    
    /**
     * The old repeat reaches ByteUtils only as a byte, so any bits above the low eight do not
     * carry into the new value. With the default 0x7F, clearing bit 4 for Friday leaves 0x6F, and
     * setting it again restores 0x7F.
     */
    public void setFriChecked(boolean friChecked) {
        repeat = (int) (friChecked ? ByteUtils.setBit((byte) repeat, 4) : ByteUtils.clearBit((byte) repeat, 4));
    }
    
    public void setInterval(int interval) {
        this.interval = interval;
    }
    
    public void setMonChecked(boolean monChecked) {
        repeat = (int) (monChecked ? ByteUtils.setBit((byte) repeat, 0) : ByteUtils.clearBit((byte) repeat, 0));
    }
    
    /**
     * Replaces the whole mask at once. For example, 0x1F selects Monday to Friday, so isSatChecked
     * and isSunChecked then return false; no range check stops bits above 6 from being stored.
     */
    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }
    
    public void setRestEnable(boolean restEnable) {
        this.restEnable = restEnable;
    }
    
    public void setRestEndHour(int restEndHour) {
        this.restEndHour = restEndHour;
    }
    
    public void setRestEndMinute(int restEndMinute) {
        this.restEndMinute = restEndMinute;
    }
    
    public void setRestStartHour(int restStartHour) {
        this.restStartHour = restStartHour;
    }
    
    public void setRestStartMinute(int restStartMinute) {
        this.restStartMinute = restStartMinute;
    }
    
    public void setSatChecked(boolean satChecked) {
        repeat = (int) (satChecked ? ByteUtils.setBit((byte) repeat, 5) : ByteUtils.clearBit((byte) repeat, 5));
    }
    
    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }
    
    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }
    
    public void setStepThreshold(int stepThreshold) {
        this.stepThreshold = stepThreshold;
    }
    
    public void setSunChecked(boolean sunChecked) {
        repeat = (int) (sunChecked ? ByteUtils.setBit((byte) repeat, 6) : ByteUtils.clearBit((byte) repeat, 6));
    }
    
    public void setThursChecked(boolean thursChecked) {
        repeat = (int) (thursChecked ? ByteUtils.setBit((byte) repeat, 3) : ByteUtils.clearBit((byte) repeat, 3));
    }
    
    public void setTuesChecked(boolean tuesChecked) {
        repeat = (int) (tuesChecked ? ByteUtils.setBit((byte) repeat, 1) : ByteUtils.clearBit((byte) repeat, 1));
    }
    
    public void setWedChecked(boolean wedChecked) {
        // Wednesday is bit 2, so clearing it from the default 0x7F gives 0x7B and leaves the other
        // six days selected.
        repeat = (int) (wedChecked ? ByteUtils.setBit((byte) repeat, 2) : ByteUtils.clearBit((byte) repeat, 2));
    }
}
