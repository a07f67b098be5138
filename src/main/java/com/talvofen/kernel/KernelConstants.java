/*
 * Defines fixed string tokens as public static final fields, nearly all named EVENT_, for other
 * code to read by name and compare by value. Each value is a compile-time constant that javac
 * copies into every class using it, so a changed value takes effect there only after those classes
 * are recompiled. The class holds no mutable state and needs no call order.
 */
package com.talvofen.kernel;

/**
 * Final, and the constructor is private, so INSTANCE is the only object of this type that outside
 * code can get.
 */
public final class KernelConstants {
    /**
     * Built first during class initialization; the order is harmless because the string fields
     * below are compile-time constants, not values set by the initializer.
     */
    public static final KernelConstants INSTANCE = new KernelConstants();
    private KernelConstants() {
    }
    public static final String EVENT_NONE = "event_none";
    /**
     * Unlike its neighbours, the value is upper case and equals the field name; String.equals is
     * case-sensitive, so "event_access_location1" would not match it.
     */
    public static final String EVENT_ACCESS_LOCATION1 = "EVENT_ACCESS_LOCATION1";
    public static final String EVENT_ALL_TASK_DONE = "event_all_task_done";
    public static final String EVENT_BIND_SUCCESS = "event_bind_success";
    /**
     * The value has no event_ prefix, as with EVENT_DEVICE_FUN_NEED_PERMISSION and
     * EVENT_UPDATE_USER_INFO, so matching on that prefix would miss these three.
     */
    public static final String EVENT_SYNC_CONNECT_BLE_STATE = "sync_connect_ble_state";
    /**
     * Holds the same string as SYNC_DISCONNECT_BLE_STATE, so a receiver comparing values cannot
     * tell the two fields apart.
     */
    public static final String EVENT_SYNC_DISCONNECT_BLE_STATE = "sync_ble_state";
    /**
     * Equal in value to EVENT_SYNC_DISCONNECT_BLE_STATE; changing only one makes them two distinct
     * tokens.
     */
    public static final String SYNC_DISCONNECT_BLE_STATE = "sync_ble_state";

    public static final String EVENT_BIND_REFUSE = "event_bind_refuse";
    public static final String EVENT_WEI_XIN_LOGIN_SUCCESS = "event_wei_xin_login_success";
    public static final String EVENT_LOW_BATTERY = "event_low_battery";
    public static final String EVENT_STATE_CHARGE = "event_state_charge";
    public static final String EVENT_ALARM = "event_alarm";
    public static final String EVENT_CALL = "event_call";
    public static final String EVENT_PLAY = "event_play";

    public static final String EVENT_PHOTOGRAPH = "event_photograph";
    public static final String EVENT_START_FIND_PHONE = "event_start_find_phone";
    public static final String EVENT_STOP_FIND_PHONE = "event_stop_find_phone";
    public static final String EVENT_OPEN_CAMERA = "event_open_camera";
    public static final String EVENT_CLOSE_CAMERA = "event_close_camera";
    public static final String EVENT_SYNC_CONTACTS = "event_sync_contacts";
    public static final String EVENT_SYNC_WEATHER = "event_sync_weather";

    public static final String EVENT_AGREEMENT_VERSION = "event_agreement_version";

    /**
     * NEED and NO_NEED carry different values, so a receiver can branch on which of the pair
     * arrived.
     */
    public static final String EVENT_DEVICE_REQUEST_UPDATE_DIAL_NEED = "event_device_request_update_dial_need";
    public static final String EVENT_DEVICE_REQUEST_UPDATE_DIAL_NO_NEED = "event_device_request_update_dial_no_need";

    /**
     * The value leaves out the "update" in the field name; matching must use
     * "event_device_request_diy_dial_need" itself, not a string built from the name.
     */
    public static final String EVENT_DEVICE_REQUEST_UPDATE_DIY_DIAL_NEED = "event_device_request_diy_dial_need";

    public static final String EVENT_DEVICE_REQUEST_UPDATE_DIY_DIAL_NO_NEED = "event_device_request_diy_dial_no_need";

    public static final String EVENT_DEVICE_UPLOAD_STEP_RECORD = "event_device_upload_step_record";
    public static final String EVENT_DEVICE_UPLOAD_SLEEP_RECORD = "event_device_upload_sleep_record";
    public static final String EVENT_DEVICE_UPLOAD_HEART_RATE = "event_device_upload_heart_rate";
    public static final String EVENT_DEVICE_UPLOAD_BLOOD_PRESSURE = "event_device_upload_blood_pressure";
    public static final String EVENT_DEVICE_UPLOAD_BLOOD_OXYGEN = "event_device_upload_blood_oxygen";
    public static final String EVENT_DEVICE_UPLOAD_SPORT_RECORD = "event_device_upload_sport_record";
    public static final String EVENT_SET_GET_DEVICE_INFO = "event_set_get_device_info";
    /**
     * The value ends in "battery" while the field says DEVICE_INFO; only the value takes part in a
     * string comparison.
     */
    public static final String EVENT_UPDATE_DEVICE_INFO = "event_update_device_battery";

    /**
     * These three drop the "device" part of their field names from their values, e.g.
     * "event_upload_uric_acid".
     */
    public static final String EVENT_DEVICE_UPLOAD_URIC_ACID = "event_upload_uric_acid";
    public static final String EVENT_DEVICE_UPLOAD_BLOOD_LIPIDS = "event_upload_blood_lipids";
    public static final String EVENT_DEVICE_UPLOAD_BLOOD_SUGAR = "event_upload_blood_sugar";

    public static final String EVENT_BLOOD_OXYGEN_TEST = "event_blood_oxygen_test";
    public static final String EVENT_BLOOD_PRESSURE_TEST = "event_blood_pressure_test";
    public static final String EVENT_HEART_RATE_MONITORING = "event_heart_rate_monitoring";
    public static final String EVENT_HEART_RATE_TEST = "event_heart_rate_test";

    public static final String EVENT_LONG_SITTING_REMINDER = "event_long_sitting_reminder";
    public static final String EVENT_MENSTRUAL_REMINDER = "event_menstrual_reminder";
    public static final String EVENT_DRINK_WATER_REMINDER = "event_drink_water_reminder";

    public static final String EVENT_NOTIFICATION_SWITCH = "event_notification_switch";
    public static final String EVENT_COMMON_SETTING = "event_common_setting";
    public static final String EVENT_TIME_FORMAT = "event_time_format";
    public static final String EVENT_DEVICE_FUN_NEED_PERMISSION = "device_fun_need_permission";

    public static final String EVENT_OPEN_FLOATING_VIEW = "event_open_floating_view";

    public static final String EVENT_READ_MD5_FINISH = "event_read_md5_finish";
    public static final String EVENT_UNBIND_SUCCESS = "event_unbind_success";
    public static final String EVENT_UNBIND_DEVICE_RESULT = "event_unbind_device_result";

    public static final String EVENT_SYNC_USER_INFO_TO_DEVICE = "event_sync_user_info_to_device";

    public static final String EVENT_UPDATE_USER_INFO = "update_user_info";
    public static final String EVENT_REFRESH_HEALTH_FRAGMENT_DATA = "event_refresh_health_fragment_data";

    public static final String EVENT_OTA_SEND_TIMEOUT = "event_ota_send_timeout";
    public static final String EVENT_OTA_UPGRADE_NOT_COMPLETE = "event_ota_upgrade_not_complete";
    public static final String EVENT_OFF_MEASUREMENT = "event_off_measurement";
    public static final String EVENT_OTA_RECONNECT_FAIL = "event_ota_reconnect_fail";
    public static final String EVENT_OTA_READ_UUID = "event_ota_read_uuid";

}
