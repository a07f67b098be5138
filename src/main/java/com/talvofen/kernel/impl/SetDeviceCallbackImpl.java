/*
 * Receives settings reported back by the device and mirrors each into local storage. targetResult
 * writes the goal values both to the "imegoo_data" SpStore and to the device-info database row for
 * today, and posts nothing. Every other handler saves one value and then posts exactly one string
 * event on the default EventBus so listeners can refresh.
 */
package com.talvofen.kernel.impl;

import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.mutual.repository.SqDataModelRepository;
import com.talvofen.protocol.model.AlarmBean;
import com.talvofen.protocol.model.AlarmConfigBean;
import com.talvofen.protocol.model.CommonSettingBean;
import com.talvofen.protocol.model.DrinkWaterReminderBean;
import com.talvofen.protocol.model.HrMonitoringBean;
import com.talvofen.protocol.model.MenstrualReminderBean;
import com.talvofen.protocol.model.NotDisturbCommonSettingBean;
import com.talvofen.protocol.model.NotificationSwitchBean;
import com.talvofen.protocol.model.SedentaryBean;

import java.util.List;

import app.io.SpStore;
import app.io.DateUtils;

import app.callback.SettingsCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * The event names are plain strings; several handlers reuse the same one, so a listener cannot
 * tell from the event alone which setting changed.
 */
public class SetDeviceCallbackImpl implements SettingsCallback {

    @Override
    public void targetResult(long step, long calory, long distance, int exerciseTime, int standingTime) {
        //更新数据库状态值
        SpStore.getInstance("imegoo_data").put("key_user_step_target", (int) step);
        // Step is stored as int, while distance and calorie are stored as long under their keys.
        SpStore.getInstance("imegoo_data").put("key_user_distance_target", distance);
        SpStore.getInstance("imegoo_data").put("key_user_consumption_target", calory);
        SpStore.getInstance("imegoo_data").put("key_user_exercise_target", exerciseTime);
        SpStore.getInstance("imegoo_data").put("key_user_standing_target", standingTime);
        // The current system time, formatted with DateUtils.DAY_FORMAT, picks the database row, so
        // targets are recorded against today's date string.
        String deviceTimeFormat = DateUtils.DAY_FORMAT.format(System.currentTimeMillis());
        // Every value is narrowed to int for the database; a long above Integer.MAX_VALUE wraps,
        // e.g. 3000000000 becomes -1294967296.
        SqDataModelRepository.getInstance().getDeviceInfoDBService().updateByDateTarget(
                (int) step,
                (int) distance, (int) calory, exerciseTime, standingTime, deviceTimeFormat, 1);
    }

    @Override
    public void alarmList(AlarmConfigBean alarmConfigBean, List<AlarmBean> alarmBeanList) {
        // The alarm config is saved before the list, and the event is posted only after both
        // writes.
        KernelSpUtils.saveAlarmConfig(alarmConfigBean);
        KernelSpUtils.setAlarmList(alarmBeanList);
        EventBus.getDefault().post("event_alarm");
    }

    @Override
    public void notDisturbResult(NotDisturbCommonSettingBean notDisturbCommonSettingBean) {
        KernelSpUtils.saveNotDisturb(notDisturbCommonSettingBean);
        // Shares this event name with the flip-wrist-wake and sleep-monitor handlers.
        EventBus.getDefault().post("event_common_setting");
    }

    @Override
    public void timeFormatResult(boolean timeBoolean) {
        // The flag is passed through unchanged to the 24-hour setting.
        KernelSpUtils.set24HourTimeFormat(timeBoolean);
        EventBus.getDefault().post("event_time_format");
    }

    @Override
    public void flipWristWakeResult(CommonSettingBean flipWristWake) {
        KernelSpUtils.saveFlipWristWake(flipWristWake);
        EventBus.getDefault().post("event_common_setting");
    }

    @Override
    public void sleepMonitorResult(CommonSettingBean sleepMonitor) {
        KernelSpUtils.saveSleepMonitorBean(sleepMonitor);
        EventBus.getDefault().post("event_common_setting");
    }

    @Override
    public void notificationSwitchResult(NotificationSwitchBean switchModel) {
        // This stores the user's switch states, separate from the supported-notification bean
        // saved during the device read chain.
        KernelSpUtils.saveNotificationSwitchBean(switchModel);
        EventBus.getDefault().post("event_notification_switch");
    }

    @Override
    public void sedentaryRemindResult(SedentaryBean sedentaryModel) {
        KernelSpUtils.saveSedentaryBean(sedentaryModel);
        EventBus.getDefault().post("event_long_sitting_reminder");
    }

    @Override
    public void drinkWaterRemindResult(DrinkWaterReminderBean drinkWaterReminderConfigBean) {
        KernelSpUtils.saveDrinkWaterReminderBean(drinkWaterReminderConfigBean);
        // Each reminder handler posts its own dedicated event name, unlike the common-setting
        // group.
        EventBus.getDefault().post("event_drink_water_reminder");
    }

    @Override
    public void menstrualReminderResult(MenstrualReminderBean menstrualReminderBean) {
        KernelSpUtils.saveMenstrualReminderBean(menstrualReminderBean);
        EventBus.getDefault().post("event_menstrual_reminder");
    }

    @Override
    public void heartRateMonitorResult(HrMonitoringBean hrMonitoringBean) {
        KernelSpUtils.saveHrMonitoringBean(hrMonitoringBean);
        // The heart-rate bean is saved before posting, so listeners read the updated monitoring
        // settings.
        EventBus.getDefault().post("event_heart_rate_monitoring");
    }
}
