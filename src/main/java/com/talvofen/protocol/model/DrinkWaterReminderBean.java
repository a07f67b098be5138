/*
 * Holds one repeating reminder schedule: an on/off flag, an interval in minutes, a start and end
 * time as separate hour and minute fields, and a weekday bit mask in repeat. The day accessors
 * read and change single bits of repeat through ByteUtils, while setRepeat replaces the whole mask
 * at once. Defaults give a disabled reminder every 60 minutes from 8:00 to 22:00 on all seven
 * days. No setter checks the range of its value.
 */
package com.talvofen.protocol.model;

import app.io.ByteUtils;

public class DrinkWaterReminderBean {
    private boolean enable = false;
    /**
     * 提醒间隔分钟
     */
    private int interval = 60;
    /**
     * 提醒开始时间，小时
     */
    private int startHour = 8;
    /**
     * 提醒开始时间，分钟
     */
    private int startMinute = 0;
    /**
     * 提醒结束时间，小时
     */
    private int endHour = 22;
    /**
     * 提醒结束时间，分钟
     */
    private int endMinute = 0;

    /**
     * The sum is 127, with bits 0 through 6 set, one per weekday.
     */
    private int repeat = 1 + 2 + 4 + 8 + 16 + 32 + 64; // 每天重复，bit0-bit6 对应周一到周日

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public int getRepeat() {
        return repeat;
    }

    /**
     * Replaces the whole mask; the day setters below then work from whatever value this leaves.
     */
    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }


    /**
     * The (byte) cast passes only the low 8 bits of repeat to ByteUtils, so bits above bit 7 play
     * no part in any day check.
     */
    public boolean isMonChecked() {
        return ByteUtils.getBit((byte) repeat, 0);
    }

    /**
     * The result is written back into repeat, so the day setters can be called in any order and
     * each works on its own bit; bit 0 is worth 1, so a mask of 126 is every day but Monday.
     */
    public void setMonChecked(boolean monChecked) {
        if (monChecked) {
            repeat = ByteUtils.setBit((byte) repeat, 0);
        } else {
            repeat = ByteUtils.clearBit((byte) repeat, 0);
        }
    }

    public boolean isTuesChecked() {
        return ByteUtils.getBit((byte) repeat, 1);
    }

    public void setTuesChecked(boolean tuesChecked) {
        if (tuesChecked) {
            repeat = ByteUtils.setBit((byte) repeat, 1);
        } else {
            repeat = ByteUtils.clearBit((byte) repeat, 1);
        }
    }

    public boolean isWedChecked() {
        return ByteUtils.getBit((byte) repeat, 2);
    }

    /**
     * Bit 2 is worth 4; 127 minus 4 gives 123, the mask for every day except Wednesday.
     */
    public void setWedChecked(boolean wedChecked) {
        if (wedChecked) {
            repeat = ByteUtils.setBit((byte) repeat, 2);
        } else {
            repeat = ByteUtils.clearBit((byte) repeat, 2);
        }
    }

    public boolean isThursChecked() {
        return ByteUtils.getBit((byte) repeat, 3);
    }

    public void setThursChecked(boolean thursChecked) {
        if (thursChecked) {
            repeat = ByteUtils.setBit((byte) repeat, 3);
        } else {
            repeat = ByteUtils.clearBit((byte) repeat, 3);
        }
    }

    public boolean isFriChecked() {
        return ByteUtils.getBit((byte) repeat, 4);
    }

    public void setFriChecked(boolean friChecked) {
        if (friChecked) {
            repeat = ByteUtils.setBit((byte) repeat, 4);
        } else {
            repeat = ByteUtils.clearBit((byte) repeat, 4);
        }
    }

    public boolean isSatChecked() {
        return ByteUtils.getBit((byte) repeat, 5);
    }

    public void setSatChecked(boolean satChecked) {
        if (satChecked) {
            repeat = ByteUtils.setBit((byte) repeat, 5);
        } else {
            repeat = ByteUtils.clearBit((byte) repeat, 5);
        }
    }

    public boolean isSunChecked() {
        return ByteUtils.getBit((byte) repeat, 6);
    }

    /**
     * Sunday uses bit 6, worth 64, the highest bit the default mask sets; bit 7 is not used by any
     * day method.
     */
    public void setSunChecked(boolean sunChecked) {
        if (sunChecked) {
            repeat = ByteUtils.setBit((byte) repeat, 6);
        } else {
            repeat = ByteUtils.clearBit((byte) repeat, 6);
        }
    }
}
