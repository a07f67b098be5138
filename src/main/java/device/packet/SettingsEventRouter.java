package device.packet;

import com.talvofen.protocol.model.AlarmBean;
import com.talvofen.protocol.model.AlarmConfigBean;
import com.talvofen.protocol.model.CommonSettingBean;
import com.talvofen.protocol.model.DateBean;
import com.talvofen.protocol.model.DrinkWaterReminderBean;
import com.talvofen.protocol.model.HrMonitoringBean;
import com.talvofen.protocol.model.MenstrualReminderBean;
import com.talvofen.protocol.model.NotDisturbCommonSettingBean;
import com.talvofen.protocol.model.NotificationSwitchBean;
import com.talvofen.protocol.model.SedentaryBean;
import com.talvofen.protocol.model.SetDeviceSubKey;

import java.util.ArrayList;
import java.util.List;

import app.io.ByteUtils;
import sdk.HealthSdk;
import util.ByteCodec;

/**
 * 设备设置回包的分发器：设备回包（子键 + 0x80）与设备主动变更（原子键）的数据与 SetDeviceCommandEncoder 下发的格式相同。
 */
public abstract class SettingsEventRouter {

    public static void dispatch(String mac, int commandKey, byte[] d) {
        int key = commandKey & 0x7F;
        if (key == SetDeviceSubKey.SET_TIME_FORMAT.getKey()) {
            HealthSdk.getInstance().getSetDeviceCallback().timeFormatResult(d[0] == 0);
        } else if (key == SetDeviceSubKey.SET_HEART_RATE_MONITOR.getKey()) {
            HrMonitoringBean bean = new HrMonitoringBean();
            readCommon(bean, ByteUtils.getBit(d[0], 7), d[1], d, 4);
            bean.setAssisted(ByteUtils.getBit(d[0], 0));
            bean.setInterval(ByteCodec.toInt(d[2], d[3]));
            HealthSdk.getInstance().getSetDeviceCallback().heartRateMonitorResult(bean);
        } else if (key == SetDeviceSubKey.SET_DRINK_WATER_REMIND.getKey()) {
            DrinkWaterReminderBean bean = new DrinkWaterReminderBean();
            bean.setEnable(d[0] == 1);
            bean.setInterval(ByteCodec.toInt(d[1], d[2]));
            bean.setStartHour(d[3]);
            bean.setStartMinute(d[4]);
            bean.setEndHour(d[5]);
            bean.setEndMinute(d[6]);
            bean.setRepeat(d[7]);
            HealthSdk.getInstance().getSetDeviceCallback().drinkWaterRemindResult(bean);
        } else if (key == SetDeviceSubKey.SET_SEDENTARY_REMINDER.getKey()) {
            handleSedentary(d);
        } else if (key == SetDeviceSubKey.SET_PERIOD_REMINDERS.getKey()) {
            handleMenstrual(d);
        } else if (key == SetDeviceSubKey.SET_DO_NOT_DISTURB_MODE.getKey()) {
            NotDisturbCommonSettingBean bean = new NotDisturbCommonSettingBean();
            readCommon(bean, d[0] == 1, d[1], d, 2);
            HealthSdk.getInstance().getSetDeviceCallback().notDisturbResult(bean);
        } else if (key == SetDeviceSubKey.SET_FLIP_WRIST_WAKE.getKey()) {
            CommonSettingBean bean = new CommonSettingBean();
            readCommon(bean, d[0] == 1, d[1], d, 2);
            HealthSdk.getInstance().getSetDeviceCallback().flipWristWakeResult(bean);
        } else if (key == SetDeviceSubKey.SET_SLEEP_MONITOR.getKey()) {
            CommonSettingBean bean = new CommonSettingBean();
            readCommon(bean, d[0] == 1, d[1], d, 2);
            HealthSdk.getInstance().getSetDeviceCallback().sleepMonitorResult(bean);
        } else if (key == SetDeviceSubKey.SET_ALARM.getKey()) {
            handleAlarm(d);
        } else if (key == SetDeviceSubKey.SET_MESSAGE_NOTIFICATIONS.getKey()) {
            handleNotificationSwitch(d);
        } else if (key == SetDeviceSubKey.SET_TARGET.getKey()) {
            HealthSdk.getInstance().getSetDeviceCallback().targetResult(ByteCodec.toInt(d[0], d[1], d[2], d[3]),
                    ByteCodec.toInt(d[4], d[5], d[6], d[7]), ByteCodec.toInt(d[8], d[9], d[10], d[11]),
                    ByteCodec.toInt(d[12], d[13]), ByteCodec.toInt(d[14], d[15]));
        }
    }

    /**
     * 开关、全天，以及 time 起的开始/结束时分
     */
    public static void readCommon(CommonSettingBean bean, boolean enable, byte allDay, byte[] d, int time) {
        bean.setEnable(enable);
        bean.setAllDayEnable(allDay == 1);
        bean.setStartHour(d[time]);
        bean.setStartMinute(d[time + 1]);
        bean.setEndHour(d[time + 2]);
        bean.setEndMinute(d[time + 3]);
    }

    public static void handleSedentary(byte[] d) {
        SedentaryBean bean = new SedentaryBean();
        bean.setEnable(ByteUtils.getBit(d[0], 7));
        bean.setRestEnable(ByteUtils.getBit(d[0], 0));
        bean.setStepThreshold(ByteCodec.toInt(d[1], d[2]));
        bean.setInterval(ByteCodec.toInt(d[3], d[4]));
        bean.setStartHour(d[5]);
        bean.setStartMinute(d[6]);
        bean.setEndHour(d[7]);
        bean.setEndMinute(d[8]);
        bean.setRestStartHour(d[9]);
        bean.setRestStartMinute(d[10]);
        bean.setRestEndHour(d[11]);
        bean.setRestEndMinute(d[12]);
        bean.setRepeat(d[13]);
        HealthSdk.getInstance().getSetDeviceCallback().sedentaryRemindResult(bean);
    }

    public static void handleMenstrual(byte[] d) {
        MenstrualReminderBean bean = new MenstrualReminderBean();
        DateBean date = PacketDecoder.parseDate(d[1], d[2]);
        bean.setType(ByteCodec.toUnsigned(d[0]));
        bean.setYear(date.getYear());
        bean.setMonth(date.getMonth());
        bean.setDay(date.getDay());
        bean.setDayNum(d[3]);
        bean.setCycle(d[4]);
        bean.setPeriodReminderHour(d[5]);
        bean.setPeriodReminderMinute(d[6]);
        bean.setPeriodReminderEarlyDayNum(d[7]);
        bean.setOvulationReminderHour(d[8]);
        bean.setOvulationReminderMinute(d[9]);
        bean.setOvulationEarlyDayNum(d[10]);
        HealthSdk.getInstance().getSetDeviceCallback().menstrualReminderResult(bean);
    }

    /**
     * [0] 高 4 位闹钟最大组数、低 4 位闹钟个数，[1] 最大响铃次数 + 0x30，之后每个闹钟 6 字节
     */
    public static void handleAlarm(byte[] d) {
        AlarmConfigBean config = new AlarmConfigBean();
        config.setAlarmMaxCount(ByteCodec.toUnsigned(d[0]) >> 4);
        config.setRingMaxCount(ByteCodec.toUnsigned(d[1]) - 0x30);
        List<AlarmBean> alarms = new ArrayList<>();
        for (int i = 0; i < (d[0] & 0x0F); i++) {
            int index = 6 * i + 2;
            alarms.add(new AlarmBean(d[index], d[index + 1], d[index + 2], ByteCodec.toUnsigned(d[index + 3]),
                    ByteCodec.toUnsigned(d[index + 4]) >> 4, d[index + 4] & 0x0F, ByteCodec.toUnsigned(d[index + 5])));
        }
        HealthSdk.getInstance().getSetDeviceCallback().alarmList(config, alarms);
    }

    public static void handleNotificationSwitch(byte[] d) {
        NotificationSwitchBean bean = new NotificationSwitchBean();
        bean.setCall(ByteUtils.getBit(d[0], 7));
        bean.setSms(ByteUtils.getBit(d[0], 6));
        bean.setWechat(ByteUtils.getBit(d[0], 5));
        bean.setQq(ByteUtils.getBit(d[0], 4));
        bean.setDingding(ByteUtils.getBit(d[0], 3));
        bean.setWeibo(ByteUtils.getBit(d[0], 2));
        bean.setAlipay(ByteUtils.getBit(d[0], 1));
        bean.setWhatsApp(ByteUtils.getBit(d[0], 0));
        bean.setX(ByteUtils.getBit(d[1], 7));
        bean.setFacebook(ByteUtils.getBit(d[1], 6));
        bean.setLine(ByteUtils.getBit(d[1], 5));
        bean.setTim(ByteUtils.getBit(d[1], 4));
        bean.setSnapchat(ByteUtils.getBit(d[1], 3));
        bean.setViber(ByteUtils.getBit(d[1], 2));
        bean.setPayPal(ByteUtils.getBit(d[1], 1));
        bean.setInstagram(ByteUtils.getBit(d[1], 0));
        bean.setLinkedIn(ByteUtils.getBit(d[2], 7));
        bean.setSkype(ByteUtils.getBit(d[2], 6));
        bean.setKakaoTalk(ByteUtils.getBit(d[2], 5));
        bean.setZalo(ByteUtils.getBit(d[2], 4));
        bean.setOther(ByteUtils.getBit(d[2], 3));
        HealthSdk.getInstance().getSetDeviceCallback().notificationSwitchResult(bean);
    }
}
