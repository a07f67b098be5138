/*
 * Declares encoders for device settings: profile, clock format, goals, alarms, sleep and
 * heart-rate monitoring, and reminders for sedentary time, drinking water and periods. It also
 * covers do-not-disturb, notification switches and wrist-flip wake. Most methods take one settings
 * bean and return the command bytes.
 */
package com.talvofen.protocol.service;

import com.talvofen.protocol.BaseKeep;
import com.talvofen.protocol.model.AlarmBean;
import com.talvofen.protocol.model.CommonSettingBean;
import com.talvofen.protocol.model.DrinkWaterReminderBean;
import com.talvofen.protocol.model.HrMonitoringBean;
import com.talvofen.protocol.model.MenstrualReminderBean;
import com.talvofen.protocol.model.NotDisturbCommonSettingBean;
import com.talvofen.protocol.model.NotificationSwitchBean;
import com.talvofen.protocol.model.SedentaryBean;

import java.util.List;

public interface SetDeviceServiceFunc extends BaseKeep {

    /**
     * 基础数据 用户体重 身高 性别 等
     * 后来读取一次 设备体重 身高 等
     */
    public byte[] setInfo();

    public byte[] setTimeFormat(boolean is24);

    /**
     * Goals arrive as five separate ints rather than as a bean.
     */
    public byte[] setTarget(int step, int burnCal, int km, int hour, int min);

    /**
     * The alarm count and type are passed beside the list.
     */
    public byte[] setAlarm(int size, int type, List<AlarmBean> list);

    public byte[] setSleepMonitor(CommonSettingBean data);

    public byte[] setHeartRateMonitor(HrMonitoringBean data);

    public byte[] setSedentaryReminder(SedentaryBean data);

    public byte[] setDoNotDisturbMode(NotDisturbCommonSettingBean data);

    public byte[] setDrinkWaterRemind(DrinkWaterReminderBean data);

    public byte[] setPeriodReminders(MenstrualReminderBean data);

    public byte[] setMessageNotificationsSwitch(NotificationSwitchBean data);

    /**
     * Uses CommonSettingBean, the same bean type that setSleepMonitor takes.
     */
    public byte[] setFlipWristWake(CommonSettingBean data);
}
