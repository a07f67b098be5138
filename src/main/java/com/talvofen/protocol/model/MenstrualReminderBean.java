/*
 * Carries period-reminder settings as plain ints that start at preset values: type 0x00, a start
 * date of year 24, month 1, day 1, a 5-day period in a 28-day cycle, and period and ovulation
 * alerts at hour 8 minute 0 with a lead of 1 day each. Every getter returns its field as stored
 * and every setter overwrites it without checks. Ranges such as month 1 to 12, minute 0 to 59, or
 * a period shorter than the cycle are therefore not enforced anywhere in this class.
 */
package com.talvofen.protocol.model;

/**
 * 经期提醒
 */
public class MenstrualReminderBean {
    /**
     * 提醒类型
     */
    private int type = 0x00;
    /**
     * 年
     */
    private int year = 24;
    /**
     * 月
     */
    private int month = 1;
    /**
     * 日
     */
    private int day = 1;
    /**
     * 经期天数
     */
    private int dayNum = 5;
    /**
     * 生理周期 默认=28
     */
    private int cycle = 28;
    /**
     * 经期提醒的时
     */
    private int periodReminderHour = 8;
    /**
     * 经期提醒的分
     */
    private int periodReminderMinute = 0;
    /**
     * 经期预警提前几天
     */
    private int periodReminderEarlyDayNum = 1;
    /**
     * 排卵提醒的时
     */
    private int ovulationReminderHour = 8;
    /**
     * 排卵提醒的分
     */
    private int ovulationReminderMinute = 0;
    /**
     * 排卵预警提前几天
     */
    private int ovulationEarlyDayNum = 1;

    /**
     * Getters return values exactly as stored and apply no calendar arithmetic, so the default
     * year reads back as 24, not as a four-digit year.
     */
    public int getCycle() {
        return cycle;
    }

    public int getDay() {
        return day;
    }

    public int getDayNum() {
        return dayNum;
    }

    public int getMonth() {
        return month;
    }
    
    /**
     * Unlike getPeriodReminderEarlyDayNum, this name omits Reminder; both return a day count that
     * defaults to 1.
     */
    public int getOvulationEarlyDayNum() {
        return ovulationEarlyDayNum;
    }

    public int getOvulationReminderHour() {
        return ovulationReminderHour;
    }

    public int getOvulationReminderMinute() {
        return ovulationReminderMinute;
    }

    public int getPeriodReminderEarlyDayNum() {
        return periodReminderEarlyDayNum;
    }

    public int getPeriodReminderHour() {
        return periodReminderHour;
    }

    public int getPeriodReminderMinute() {
        return periodReminderMinute;
    }

    public int getType() {
        return type;
    }

    public int getYear() {
        return year;
    }

    /**
     * Changing cycle does not adjust dayNum or the start date, so keeping dayNum below cycle is
     * left to the caller.
     */
    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public void setMonth(int month) {
        this.month = month;
    }
    
    public void setOvulationEarlyDayNum(int ovulationEarlyDayNum) {
        this.ovulationEarlyDayNum = ovulationEarlyDayNum;
    }

    public void setOvulationReminderHour(int ovulationReminderHour) {
        this.ovulationReminderHour = ovulationReminderHour;
    }

    public void setOvulationReminderMinute(int ovulationReminderMinute) {
        this.ovulationReminderMinute = ovulationReminderMinute;
    }

    public void setPeriodReminderEarlyDayNum(int periodReminderEarlyDayNum) {
        this.periodReminderEarlyDayNum = periodReminderEarlyDayNum;
    }

    public void setPeriodReminderHour(int periodReminderHour) {
        this.periodReminderHour = periodReminderHour;
    }

    public void setPeriodReminderMinute(int periodReminderMinute) {
        this.periodReminderMinute = periodReminderMinute;
    }

    /**
     * type is stored raw with a default of 0x00, and no set of allowed values is defined or
     * checked here.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
