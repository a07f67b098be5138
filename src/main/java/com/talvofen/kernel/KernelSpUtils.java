/*
 * Keeps app and connected-device state in one named key-value store through SpStore. Each setting
 * has a save method and a get method that share a fixed key string. Objects go through
 * putObject/getObject, and primitives go through put/get with a default written in the getter. A
 * save only reaches its get, and is only wiped by clear(), when the key strings match exactly.
 * clear() drops the device-specific keys but leaves the user record and a few other entries in
 * place. Alarm lists are re-sorted by time on every write.
 */
package com.talvofen.kernel;

import app.io.SpStore;

import com.talvofen.kernel.net.bean.UserBean;
import com.talvofen.protocol.model.AlarmBean;
import com.talvofen.protocol.model.AlarmConfigBean;
import com.talvofen.protocol.model.AppCardBean;
import com.talvofen.protocol.model.CommonSettingBean;
import com.talvofen.protocol.model.DeviceDialBean;
import com.talvofen.protocol.model.DeviceInfoBean;
import com.talvofen.protocol.model.DeviceSupportFunBean;
import com.talvofen.protocol.model.DialConfigBean;
import com.talvofen.protocol.model.DialFuncBean;
import com.talvofen.protocol.model.DiyDialBean;
import com.talvofen.protocol.model.DrinkWaterReminderBean;
import com.talvofen.protocol.model.HabitState;
import com.talvofen.protocol.model.HeadPhoneBoxCurrentDataBean;
import com.talvofen.protocol.model.HrMonitoringBean;
import com.talvofen.protocol.model.MenstrualReminderBean;
import com.talvofen.protocol.model.NotDisturbCommonSettingBean;
import com.talvofen.protocol.model.NotificationSwitchBean;
import com.talvofen.protocol.model.SedentaryBean;
import com.talvofen.protocol.model.WalletBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.reflect.TypeToken;

import com.talvofen.protocol.model.DeviceLanguageBean;

/**
 * Every member is static and each call reopens the store by name instead of holding a handle, so
 * this class keeps no state of its own between calls.
 */
public class KernelSpUtils {

    /**
     * Removes the keys tied to the current device. key_user_info, key_device_support_language,
     * ota_upgrade_type, key_device_support_notification and message_max_len are not in this list,
     * so the login, language table, upgrade type, supported-notification set and message length
     * all survive it. Several keys here (device name, pid, version, weather times, contact list
     * and others) have no save method in this class. A key introduced with a new save method is
     * only wiped on reset if it is also listed here.
     */
    public static void clear() {
        SpStore.open("imegoo_data").remove("key_device_name");
        SpStore.open("imegoo_data").remove("key_device_info");
        SpStore.open("imegoo_data").remove("key_device_pid");
        // After this removal getConnectProcessFinish falls back to false until the connect process
        // saves it again.
        SpStore.open("imegoo_data").remove("key_connect_process_finish");
        SpStore.open("imegoo_data").remove("key_device_version");
        SpStore.open("imegoo_data").remove("key_device_setting_notification_support_app");
        SpStore.open("imegoo_data").remove("key_device_is_24_hour_time_format");
        SpStore.open("imegoo_data").remove("key_device_setting_dnd");
        SpStore.open("imegoo_data").remove("key_device_setting_raise_to_wake");
        SpStore.open("imegoo_data").remove("key_device_setting_sedentary");
        SpStore.open("imegoo_data").remove("key_device_setting_hr_monitoring");
        SpStore.open("imegoo_data").remove("key_alarm_config");
        SpStore.open("imegoo_data").remove("key_alarm_info_list");
        SpStore.open("imegoo_data").remove("key_device_setting_sleep_monitor");
        SpStore.open("imegoo_data").remove("key_device_setting_sleep_drink_water_reminder");
        SpStore.open("imegoo_data").remove("key_device_support_wallet");
        SpStore.open("imegoo_data").remove("key_device_setting_menstrual_period");
        SpStore.open("imegoo_data").remove("key_device_setting_wallet_qr_code_info");
        SpStore.open("imegoo_data").remove("key_device_setting_file_transfer");
        SpStore.open("imegoo_data").remove("key_device_dial_info");
        // Both DIY dial keys, sp_diy_dial_image and key_diy_dial_info, are removed together, while
        // saveDiyDialBean writes only the second.
        SpStore.open("imegoo_data").remove("sp_diy_dial_image");
        SpStore.open("imegoo_data").remove("key_diy_dial_info");
        SpStore.open("imegoo_data").remove("sync_device_weather_last_time");
        SpStore.open("imegoo_data").remove("get_weather_last_time");
        SpStore.open("imegoo_data").remove("watch_info_bean");
        SpStore.open("imegoo_data").remove("recommend_dial_bean_list");
        SpStore.open("imegoo_data").remove("head_phone_box_current_data");
        SpStore.open("imegoo_data").remove("key_contact_list");
        SpStore.open("imegoo_data").remove("key_device_support_fun");
        SpStore.open("imegoo_data").remove("key_app_card");
        SpStore.open("imegoo_data").remove("key_support_habitState");
        SpStore.open("imegoo_data").remove("key_dial_config");
        // With the key gone, getDeviceBattery reports 0 until a new level is saved.
        SpStore.open("imegoo_data").remove("key_battery");
        SpStore.open("imegoo_data").remove("key_device_dial_support_fun");
        // After these two removals getContactMd5 returns an empty string and getContactMaxCount
        // returns 0.
        SpStore.open("imegoo_data").remove("key_device_contact_md5");
        SpStore.open("imegoo_data").remove("key_device_contact_max_count");
    }

    /* -------------------------------- 用户信息 start -------------------------------- */

    public static void saveUserBean(UserBean userBean) {
        // Stores the whole bean under key_user_info, the single key shared by getUserBean,
        // getToken and removeOnlineUser; clear() does not touch it.
        SpStore.open("imegoo_data").putObject("key_user_info", userBean);
    }

    /**
     * Returns the stored user. If none is stored, it builds a fresh bean with placeholder values:
     * metric units, Celsius, gender 1, height 170, weight 70 and a birthday at the start of 2000.
     * These defaults are never saved, so every call without a stored user builds a new object, and
     * edits to it are lost unless passed to saveUserBean.
     */
    public static UserBean getUserBean() {
        UserBean userBean = SpStore.open("imegoo_data").getObject("key_user_info", UserBean.class);
        if (null == userBean) {
            userBean = new UserBean();
            userBean.setNickname("Veyra");
            userBean.setMetricSystem(true);
            userBean.setBirthday("2000-01-01");
            userBean.setGender(1);
            userBean.setHeight(170);
            userBean.setWeight(70);
            userBean.setDegreeCentigrade(true);
        }
        return userBean;
    }

    /**
     * Reads key_user_info directly instead of going through getUserBean. With no stored user it
     * therefore returns an empty string rather than looking at a default bean.
     */
    public static String getToken() {
        final UserBean user = (UserBean) SpStore.open("imegoo_data").getObject("key_user_info", UserBean.class);
        if (null != user) {
            return user.getToken();
        }
        return "";
    }

    /**
     * Once this key is gone, getToken returns an empty string and getUserBean returns the unsaved
     * defaults.
     */
    public static void removeOnlineUser() {
        SpStore.open("imegoo_data").remove("key_user_info");
    }

    /* -------------------------------- 用户信息 end -------------------------------- */


    /* -------------------------------- 设备状态 start -------------------------------- */

    public static void saveConnectProcessFinish(boolean isFinish) {
        SpStore.open("imegoo_data").put("key_connect_process_finish", isFinish);
    }

    /**
     * Defaults to false when the key is absent, which includes a fresh install and the state right
     * after clear().
     */
    public static boolean getConnectProcessFinish() {
        return SpStore.open("imegoo_data").get("key_connect_process_finish", false);
    }

    /* -------------------------------- 设备状态 end -------------------------------- */

    /* -------------------------------- 设备信息 start -------------------------------- */

    public static void saveDeviceInfoBean(DeviceInfoBean deviceInfoBean) {
        SpStore.open("imegoo_data").putObject("key_device_info", deviceInfoBean);
    }

    /**
     * Unlike getUserBean, no default object is built here. An absent key reaches the caller as
     * whatever getObject returns for a missing entry, and the same holds for the other object
     * getters in this class.
     */
    public static DeviceInfoBean getDeviceInfoBean() {
        return SpStore.open("imegoo_data").getObject("key_device_info", DeviceInfoBean.class);
    }

    /* -------------------------------- 设备信息 end -------------------------------- */

    /* -------------------------------- 语言适配 start -------------------------------- */

    public static void saveDeviceLanguageBean(DeviceLanguageBean bean) {
        // key_device_support_language is not removed by clear(), so this table outlives a device
        // reset and stays until it is overwritten.
        SpStore.open("imegoo_data").putObject("key_device_support_language", bean);
    }

    public static DeviceLanguageBean getDeviceLanguageBean() {
        return SpStore.open("imegoo_data").getObject("key_device_support_language", DeviceLanguageBean.class);
    }

    /* -------------------------------- 语言适配 end -------------------------------- */

    /* -------------------------------- 版本更新 start -------------------------------- */

    public static void saveReadUuidUpgradeType(int value) {
        // ota_upgrade_type is also outside clear(), so the last saved type persists across device
        // resets.
        SpStore.open("imegoo_data").put("ota_upgrade_type", value);
    }

    /**
     * Returns 0 when nothing has been saved.
     */
    public static int getReadUuidUpgradeType() {
        return SpStore.open("imegoo_data").get("ota_upgrade_type", 0);
    }

    /* -------------------------------- 版本更新 end -------------------------------- */

    /* -------------------------------- app card start -------------------------------- */

    /**
     * 保存app card数据
     */
    public static void saveSupportAppCardBean(AppCardBean appCardBean) {
        SpStore.open("imegoo_data").putObject("key_app_card", appCardBean);
    }

    public static AppCardBean getAppCardBean() {
        return SpStore.open("imegoo_data").getObject("key_app_card", AppCardBean.class);
    }

    /* -------------------------------- app card end -------------------------------- */

    /* -------------------------------- 通知权限开关 start -------------------------------- */

    public static void saveNotificationSwitchBean(NotificationSwitchBean notificationSwitchBean) {
        // Holds the per-app notification switch settings under
        // key_device_setting_notification_support_app. clear() removes this key.
        SpStore.open("imegoo_data").putObject("key_device_setting_notification_support_app", notificationSwitchBean);
    }

    public static NotificationSwitchBean getNotificationSwitchBean() {
        return SpStore.open("imegoo_data").getObject("key_device_setting_notification_support_app", NotificationSwitchBean.class);
    }

    /* -------------------------------- 通知权限开关 end -------------------------------- */

    /* -------------------------------- 支持的通知开关 start -------------------------------- */

    public static void saveSupportNotificationBean(NotificationSwitchBean bean) {
        // Uses the same bean type as saveNotificationSwitchBean but a separate key,
        // key_device_support_notification, which clear() does not remove. The two entries can
        // therefore diverge after a reset.
        SpStore.open("imegoo_data").putObject("key_device_support_notification", bean);
    }

    public static NotificationSwitchBean getSupportNotificationBean() {
        return SpStore.open("imegoo_data").getObject("key_device_support_notification", NotificationSwitchBean.class);
    }

    /* -------------------------------- 支持的通知开关 end -------------------------------- */

    /* -------------------------------- 支持钱包数据样式 start -------------------------------- */

    public static void saveSupportWalletBean(WalletBean bean) {
        // key_device_support_wallet is removed by clear(); the QR-code entry that clear() also
        // removes has no save method in this class.
        SpStore.open("imegoo_data").putObject("key_device_support_wallet", bean);
    }

    public static WalletBean getSupportWalletBean() {
        return SpStore.open("imegoo_data").getObject("key_device_support_wallet", WalletBean.class);
    }

    /* -------------------------------- 支持钱包数据样式 end -------------------------------- */

    /* -------------------------------- 习惯状态 start -------------------------------- */

    public static void saveSupportHabitStateBean(HabitState bean) {
        // key_support_habitState is one of the keys clear() removes.
        SpStore.open("imegoo_data").putObject("key_support_habitState", bean);
    }

    public static HabitState getSupportHabitStateBean() {
        return SpStore.open("imegoo_data").getObject("key_support_habitState", HabitState.class);
    }

    /* -------------------------------- 习惯状态 end -------------------------------- */

    /* -------------------------------- 24小时制开关 start -------------------------------- */

    public static void set24HourTimeFormat(boolean is24HourTimeFormat) {
        SpStore.open("imegoo_data").put("key_device_is_24_hour_time_format", is24HourTimeFormat);
    }

    /**
     * Defaults to true, so a fresh install or a cleared store reports 24-hour format until false
     * is saved with set24HourTimeFormat.
     */
    public static boolean is24HourTimeFormat() {
        return SpStore.open("imegoo_data").get("key_device_is_24_hour_time_format", true);
    }

    /* -------------------------------- 24小时制开关 end -------------------------------- */

    /* -------------------------------- 勿扰模式 start -------------------------------- */

    public static NotDisturbCommonSettingBean getDndBean() {
        return SpStore.open("imegoo_data").getObject("key_device_setting_dnd", NotDisturbCommonSettingBean.class);
    }

    public static void saveNotDisturb(NotDisturbCommonSettingBean bean) {
        SpStore.open("imegoo_data").putObject("key_device_setting_dnd", bean);
    }

    /* -------------------------------- 勿扰模式 end -------------------------------- */

    /* -------------------------------- 抬手亮屏 start -------------------------------- */

    public static void saveFlipWristWake(CommonSettingBean commonSettingBean) {
        // saveFlipWristWake and getRaiseToWakeBean share key_device_setting_raise_to_wake, so they
        // form one save/get pair.
        SpStore.open("imegoo_data").putObject("key_device_setting_raise_to_wake", commonSettingBean);
    }

    public static CommonSettingBean getRaiseToWakeBean() {
        return SpStore.open("imegoo_data").getObject("key_device_setting_raise_to_wake", CommonSettingBean.class);
    }

    /* -------------------------------- 抬手亮屏 end -------------------------------- */

    /* -------------------------------- 久坐提醒 start -------------------------------- */

    public static SedentaryBean getSedentaryBean() {
        // Returns the bean written by saveSedentaryBean; clear() removes this key.
        return SpStore.open("imegoo_data").getObject("key_device_setting_sedentary", SedentaryBean.class);
    }

    public static void saveSedentaryBean(SedentaryBean bean) {
        SpStore.open("imegoo_data").putObject("key_device_setting_sedentary", bean);
    }

    /* -------------------------------- 久坐提醒 end -------------------------------- */

    /* -------------------------------- 心率监测 start -------------------------------- */

    public static HrMonitoringBean getHrMonitoringBean() {
        // Returns the bean written by saveHrMonitoringBean; clear() removes this key.
        return SpStore.open("imegoo_data").getObject("key_device_setting_hr_monitoring", HrMonitoringBean.class);
    }

    public static void saveHrMonitoringBean(HrMonitoringBean bean) {
        SpStore.open("imegoo_data").putObject("key_device_setting_hr_monitoring", bean);
    }

    /* -------------------------------- 心率监测 end -------------------------------- */

    /* -------------------------------- 闹钟 start -------------------------------- */

    public static List<AlarmBean> getAlarmlist() {
        // The anonymous TypeToken subclass captures List<AlarmBean> as a full generic Type, which
        // a Class object cannot express. A missing key yields a new empty ArrayList, so callers
        // can add to the result without a null check.
        List<AlarmBean> list = SpStore.open("imegoo_data").getObjectByType("key_alarm_info_list", new TypeToken<List<AlarmBean>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Sorts the caller's list in place before storing it, so the list must be non-null and mutable
     * and is reordered for the caller too. Each element's getHour and getMin are read, so a null
     * element makes the sort fail. Collections.sort is stable, so sorting by minute and then by
     * hour gives an hour-then-minute order. For example, 8:30, 7:45, 8:05 becomes 8:05, 8:30, 7:45
     * after the minute pass and 7:45, 8:05, 8:30 after the hour pass. Equal times keep their
     * incoming order.
     */
    public static void setAlarmList(List<AlarmBean> alarmlist) {
        //根据分钟数，对集合进行升序，由小到大排序
        Collections.sort(alarmlist, (o1, o2) -> Integer.compare(o1.getMin(), o2.getMin()));
        //根据小时数，对集合进行升序，由小到大排序
        Collections.sort(alarmlist, (o1, o2) -> Integer.compare(o1.getHour(), o2.getHour()));
        // Because the list is sorted just before this store, every list written through
        // setAlarmList is read back by getAlarmlist in hour-then-minute order.
        SpStore.open("imegoo_data").putObject("key_alarm_info_list", alarmlist);
    }

    /**
     * Loads the current list, appends the bean, then re-sorts and stores everything through
     * setAlarmList. No duplicate check is made, so adding the same alarm twice stores it twice.
     */
    public static void addAlarm(AlarmBean bean) {
        final List<AlarmBean> list = getAlarmlist();
        list.add(bean);
        setAlarmList(list);
    }

    /**
     * 保存闹钟配置
     */
    public static void saveAlarmConfig(AlarmConfigBean bean) {
        // key_alarm_config is removed by clear() along with the alarm list.
        SpStore.open("imegoo_data").putObject("key_alarm_config", bean);
    }

    public static AlarmConfigBean getAlarmConfig() {
        return SpStore.open("imegoo_data").getObject("key_alarm_config", AlarmConfigBean.class);
    }

    /* -------------------------------- 闹钟 end -------------------------------- */

    /* -------------------------------- 耳机仓 start -------------------------------- */

    public static void saveHeadPhoneBoxCurrentDataBean(HeadPhoneBoxCurrentDataBean headPhoneBoxCurrentDataBean) {
        // head_phone_box_current_data is one of the keys clear() removes.
        SpStore.open("imegoo_data").putObject("head_phone_box_current_data", headPhoneBoxCurrentDataBean);
    }

    public static HeadPhoneBoxCurrentDataBean getHeadPhoneBoxCurrentDataBean() {
        return SpStore.open("imegoo_data").getObject("head_phone_box_current_data", HeadPhoneBoxCurrentDataBean.class);
    }

    /* -------------------------------- 耳机仓 end -------------------------------- */

    /* -------------------------------- 喝水提醒 start -------------------------------- */

    public static void saveDrinkWaterReminderBean(DrinkWaterReminderBean bean) {
        // This key is removed by clear(), so the reminder settings must be saved again after a
        // reset.
        SpStore.open("imegoo_data").putObject("key_device_setting_sleep_drink_water_reminder", bean);
    }

    public static DrinkWaterReminderBean getDrinkWaterReminderBean() {
        return SpStore.open("imegoo_data").getObject("key_device_setting_sleep_drink_water_reminder", DrinkWaterReminderBean.class);

    }

    /* -------------------------------- 喝水提醒 end -------------------------------- */

    /* -------------------------------- 生理期提醒 start -------------------------------- */

    public static void saveMenstrualReminderBean(MenstrualReminderBean bean) {
        // key_device_setting_menstrual_period is removed by clear().
        SpStore.open("imegoo_data").putObject("key_device_setting_menstrual_period", bean);
    }

    public static MenstrualReminderBean getMenstrualReminderBean() {
        return SpStore.open("imegoo_data").getObject("key_device_setting_menstrual_period", MenstrualReminderBean.class);
    }

    /* -------------------------------- 生理期提醒 end -------------------------------- */

    /* -------------------------------- 睡眠监测 start -------------------------------- */

    public static void saveSleepMonitorBean(CommonSettingBean bean) {
        // Uses CommonSettingBean, the same type as the raise-to-wake setting, but under its own
        // key, so the two settings never overwrite each other.
        SpStore.open("imegoo_data").putObject("key_device_setting_sleep_monitor", bean);
    }

    public static CommonSettingBean getSleepMonitorBean() {
        return SpStore.open("imegoo_data").getObject("key_device_setting_sleep_monitor", CommonSettingBean.class);
    }

    /* -------------------------------- 睡眠监测 end -------------------------------- */

    /* -------------------------------- 表盘配置 start -------------------------------- */

    public static void saveDialConfigBean(DialConfigBean bean) {
        // key_dial_config is removed by clear().
        SpStore.open("imegoo_data").putObject("key_dial_config", bean);
    }

    public static DialConfigBean getDialConfigBean() {
        return SpStore.open("imegoo_data").getObject("key_dial_config", DialConfigBean.class);
    }


    /* -------------------------------- 表盘配置 end -------------------------------- */

    /* -------------------------------- 电量 start -------------------------------- */

    public static void saveDeviceBattery(int battery) {
        SpStore.open("imegoo_data").put("key_battery", battery);
    }

    /**
     * Defaults to 0, so a stored level of 0 cannot be told apart from no level having been read
     * yet.
     */
    public static int getDeviceBattery() {
        return SpStore.open("imegoo_data").get("key_battery", 0);
    }

    /* -------------------------------- 电量  end -------------------------------- */

    /* -------------------------------- 表盘支持列表 start -------------------------------- */

    public static void saveDialFuncBean(DialFuncBean bean) {
        // Stored under key_device_dial_support_fun, which is separate from key_device_support_fun;
        // clear() removes both.
        SpStore.open("imegoo_data").putObject("key_device_dial_support_fun", bean);
    }

    public static DialFuncBean getDialFuncBean() {
        return SpStore.open("imegoo_data").getObject("key_device_dial_support_fun", DialFuncBean.class);
    }

    /* -------------------------------- 表盘支持列表 end -------------------------------- */

    /* -------------------------------- 消息长度 start -------------------------------- */

    public static void saveMessageMaxLen(int maxLen) {
        // message_max_len is not removed by clear(), so the last saved length persists across
        // device resets.
        SpStore.open("imegoo_data").put("message_max_len", maxLen);
    }

    /**
     * Returns 0 when no length has been saved.
     */
    public static int getMessageMaxLen() {
        return SpStore.open("imegoo_data").get("message_max_len", 0);
    }

    /* -------------------------------- 消息长度  end -------------------------------- */

    /* -------------------------------- 联系人状态 start -------------------------------- */

    public static void saveContactMd5(String md5) {
        SpStore.open("imegoo_data").put("key_device_contact_md5", md5);
    }

    /**
     * An empty string means no digest is stored, which includes the state after clear().
     */
    public static String getContactMd5() {
        return SpStore.open("imegoo_data").get("key_device_contact_md5", "");
    }

    public static void saveContactMaxCount(int maxCount) {
        SpStore.open("imegoo_data").put("key_device_contact_max_count", maxCount);
    }

    /**
     * Returns 0 when no maximum has been saved, including after clear().
     */
    public static int getContactMaxCount() {
        return SpStore.open("imegoo_data").get("key_device_contact_max_count", 0);
    }

    /* -------------------------------- 联系人状态 end -------------------------------- */


    /* -------------------------------- 设备支持功能 start -------------------------------- */

    public static void saveDeviceSupportFunBean(DeviceSupportFunBean bean) {
        SpStore.open("imegoo_data").putObject("key_device_support_fun", bean);
    }

    /**
     * key_device_support_fun is removed by clear().
     */
    public static DeviceSupportFunBean getDeviceSupportFunBean() {
        return SpStore.open("imegoo_data").getObject("key_device_support_fun", DeviceSupportFunBean.class);
    }

    /* -------------------------------- 设备支持功能 end -------------------------------- */

    /* -------------------------------- diy表盘信息 start -------------------------------- */

    public static void saveDiyDialBean(DiyDialBean diyDialBean) {
        SpStore.open("imegoo_data").putObject("key_diy_dial_info", diyDialBean);
    }

    public static DiyDialBean getDiyDialBean() {
        // Returns only the bean under key_diy_dial_info; the image key that clear() removes
        // alongside it is not read here.
        return SpStore.open("imegoo_data").getObject("key_diy_dial_info", DiyDialBean.class);
    }

    /* -------------------------------- diy表盘信息 end -------------------------------- */

    /* -------------------------------- 设备表盘信息 start -------------------------------- */

    public static void saveDeviceDialBean(DeviceDialBean deviceDialBean) {
        SpStore.open("imegoo_data").putObject("key_device_dial_info", deviceDialBean);
    }

    public static DeviceDialBean getDeviceDialBean() {
        // key_device_dial_info is removed by clear().
        return SpStore.open("imegoo_data").getObject("key_device_dial_info", DeviceDialBean.class);
    }

    /* -------------------------------- 设备表盘信息 end -------------------------------- */

}
