/*
 * Mutable holder for one alarm's settings, kept as plain ints with no range checks in any setter
 * or constructor. The no-arg constructor gives an enabled alarm at 00:00 with every other code 0.
 */
package com.talvofen.protocol.model;

import com.talvofen.protocol.BaseKeep;

public class AlarmBean implements BaseKeep {
    private int enable = 1;//1 启用；0 禁用
    private int hour = 0;
    private int min = 0;
    /**
     * One int holds a single repeat code, so setting a new one replaces the old.
     */
    private int repeat = 0;//0x00 不重复，0x01 每天，0x02 星期一，0x03 星期二，0x04 星期三，
    // 0x05 星期四，0x06 星期五，0x07 星期六，0x08 星期日，0x09 工作日，0x0A 周末，0x0B 每周
    private int remindType = 0;// 0x00 响铃不震动  0x01 不响铃震动  0x02 响铃并震动
    private int ringType = 0;//（0,1,2）
    /**
     * Stored as given; the commented range 0x01 to 0xFF is not checked here, and the default is 0.
     */
    private int remindLater = 0;//稍后提醒 0x01-0xFF 分钟

    public AlarmBean() {
    }

    /**
     * Arguments follow field order, and all are int, so a swapped hour and min still compiles. For
     * example, (1, 7, 30, 0x01, 0x02, 0, 5) is an enabled daily 07:30 alarm that rings and
     * vibrates, with a 5-minute remind-later.
     */
    public AlarmBean(int enable, int hour, int min, int repeat, int remindType, int ringType, int remindLater) {
        this.enable = enable;
        this.hour = hour;
        this.min = min;
        this.repeat = repeat;
        this.remindType = remindType;
        this.ringType = ringType;
        this.remindLater = remindLater;
    }

    public int getEnable() {
        return enable;
    }

    public int getHour() {
        return hour;
    }

    public int getMin() {
        return min;
    }

    public int getRemindLater() {
        return remindLater;
    }

    public int getRemindType() {
        return remindType;
    }

    public int getRepeat() {
        return repeat;
    }

    public int getRingType() {
        return ringType;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setRemindLater(int remindLater) {
        this.remindLater = remindLater;
    }

    public void setRemindType(int remindType) {
        this.remindType = remindType;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public void setRingType(int ringType) {
        this.ringType = ringType;
    }
}
