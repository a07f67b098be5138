/*
 * Enumerates the sub-commands for device settings, pairing each with a readable description and an
 * int key. The keys run from 0x01 to 0x0F but skip 0x06, 0x0C and 0x0E. getKey returns the numeric
 * code and getDescription the label.
 */
package com.talvofen.protocol.model;

public enum SetDeviceSubKey {
    //如果主端使用，请求从设备端读取设置的数据；如果从端使用，主动变跟设置的数据给主端。
    SET_INFO("主端请求获取从端变跟设置数据", 0x01),
    //设置时制
    SET_TIME_FORMAT("设置时制", 0x02),
    //设置心率监测
    SET_HEART_RATE_MONITOR("设置心率监测", 0x03),
    //设置喝水提醒
    SET_DRINK_WATER_REMIND("设置喝水提醒", 0x04),
    //设置久坐提醒
    SET_SEDENTARY_REMINDER("设置久坐提醒", 0x05),
    //设置经期提醒
    SET_PERIOD_REMINDERS("设置经期提醒", 0x07),
    //设置勿扰模式
    SET_DO_NOT_DISTURB_MODE("设置勿扰模式", 0x08),
    //设置翻腕亮屏
    SET_FLIP_WRIST_WAKE("设置翻腕亮屏", 0x09),
    //设置睡眠监测
    SET_SLEEP_MONITOR("设置睡眠监测", 0x0A),
    //设置闹钟
    SET_ALARM("设置闹钟", 0x0B),
    //设置消息通知开关
    SET_MESSAGE_NOTIFICATIONS("设置消息通知开关", 0x0D),
    //设置目标
    SET_TARGET("设置目标", 0x0F);
    
    private final String description;
    private final int key;
    
    /**
     * Each constant fixes its key at declaration. The enum has no lookup from key to constant, so
     * code that decodes a key must search values() itself.
     */
    SetDeviceSubKey(String description, int key) {
        this.description = description;
        this.key = key;
    }
    
    public String getDescription() {
        return description;
    }
    
    public int getKey() {
        return key;
    }
}
