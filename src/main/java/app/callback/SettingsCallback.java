/*
 * Listener for settings read back from the device: notification switches, alarms with their shared
 * config, wrist-raise wake, menstrual, sedentary and drink-water reminders, clock format, daily
 * targets, do-not-disturb, and heart-rate and sleep monitoring. Most results arrive as model
 * beans, while time format and targets arrive as primitives.
 */
package app.callback;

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

public interface SettingsCallback {
    void notificationSwitchResult(NotificationSwitchBean notificationSwitchBean);

    void alarmList(AlarmConfigBean alarmConfigBean, List<AlarmBean> list);

    void flipWristWakeResult(CommonSettingBean commonSettingBean);

    void menstrualReminderResult(MenstrualReminderBean menstrualReminderBean);

    void sedentaryRemindResult(SedentaryBean sedentaryBean);

    void drinkWaterRemindResult(DrinkWaterReminderBean drinkWaterReminderBean);

    void timeFormatResult(boolean is24hour);

    /**
     * Step, calorie and distance targets are long, while sleep and sport targets are int.
     */
    void targetResult(long step, long calorie, long distance, int sleep, int sport);

    void notDisturbResult(NotDisturbCommonSettingBean notDisturbCommonSettingBean);

    void heartRateMonitorResult(HrMonitoringBean list);

    void sleepMonitorResult(CommonSettingBean commonSettingBean);
}
