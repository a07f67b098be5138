/*
 * Mutable settings for the alarm feature as a whole: the most alarm groups, reminders per group,
 * the most rings, and whether reminding goes on once counts run out. Defaults are 5, 3, 3 and
 * false.
 */
package com.talvofen.protocol.model;

public class AlarmConfigBean {
    private int alarmMaxCount = 5; //闹钟最大组数 1~255 字节
    private int reminderCount = 3;//每组提醒次数 1~255 字节
    private int ringMaxCount = 3;//最大响铃次数 1~10  字节
    private boolean delayReminders = false; //次数用尽后，是否启动重复提醒

    public AlarmConfigBean() {
    }

    /**
     * Sets only the two maxima; reminderCount stays 3 and delayReminders stays false. Values
     * outside the commented ranges are stored unchecked.
     */
    public AlarmConfigBean(int alarmMaxCount, int ringMaxCount) {
        this.alarmMaxCount = alarmMaxCount;
        this.ringMaxCount = ringMaxCount;
    }

    public int getAlarmMaxCount() {
        return alarmMaxCount;
    }

    public int getReminderCount() {
        return reminderCount;
    }

    public int getRingMaxCount() {
        return ringMaxCount;
    }

    public boolean isDelayReminders() {
        return delayReminders;
    }

    public void setAlarmMaxCount(int alarmMaxCount) {
        this.alarmMaxCount = alarmMaxCount;
    }

    public void setDelayReminders(boolean delayReminders) {
        this.delayReminders = delayReminders;
    }

    public void setReminderCount(int reminderCount) {
        this.reminderCount = reminderCount;
    }

    public void setRingMaxCount(int ringMaxCount) {
        this.ringMaxCount = ringMaxCount;
    }
}
