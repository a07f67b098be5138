/*
 * Collects string keys as public static final fields, grouped loosely into user, device, dial,
 * weather, exercise, playback and target entries. No two fields share a value, so each names a
 * separate entry wherever these keys are used for lookup. The values are compile-time constants
 * that javac copies into each class reading them, so a renamed field fails at compile time, while
 * a changed value leaves classes built earlier using the old string, and any entry kept under the
 * old string is no longer reached through the field.
 */
package com.talvofen.kernel;

/**
 * Not final and with the default public constructor, so unlike KernelConstants it can be
 * instantiated or extended, though every member is static and an instance holds nothing.
 */
public class KernelSpKey {
    /**
     * No prefix here, unlike the key_ and sp_ forms on most fields; the prefix is part of the key,
     * so "agreement_version" and "key_agreement_version" would be different keys.
     */
    public static final String BLE_AGREEMENT_VERSION ="agreement_version";
    public static final String USER_ACCOUNT ="key_user_account";
    //USER_INFO key
    public static final String USER_INFO ="key_user_info";
    public static final String USER_TOKEN_TIME ="key_user_token_time";
    /**
     * Only this value, DIY_DIAL_IMAGE and DIY_DIAL_PRESETS_IMAGE start with sp_.
     */
    public static final String USER_IMAGE ="sp_user_image";

    public static final String DIY_DIAL_IMAGE ="sp_diy_dial_image";
    public static final String DIY_DIAL_CODE ="diy_dial_code";
    /**
     * Close in name to DEVICE_DIY_DIAL_INFO, but the values differ ("key_diy_dial_info" against
     * "key_device_diy_dial_info"), so they address separate entries.
     */
    public static final String DIY_DIAL_INFO = "key_diy_dial_info";
    public static final String MESSAGE_MAX_LEN ="message_max_len";

    //device key
    public static final String DEVICE_NAME ="key_device_name";
    public static final String DEVICE_PID ="key_device_pid";
    public static final String DEVICE_INFO ="key_device_info";
    /**
     * The value is "key_battery", without the device_ segment the other device values carry.
     */
    public static final String DEVICE_BATTERY ="key_battery";
    public static final String DEVICE_VERSION ="key_device_version";
    public static final String DEVICE_NOTIFICATION_SWITCH ="key_device_setting_notification_support_app";
    public static final String DEVICE_FILE_TRANSFER ="key_device_setting_file_transfer";

    public static final String DEVICE_SETTING_RAISE_TO_WAKE ="key_device_setting_raise_to_wake";
    public static final String DEVICE_SETTING_DND ="key_device_setting_dnd";
    /**
     * The value contains "sleep" although the field name does not; code must use the field rather
     * than rebuild the string from its name.
     */
    public static final String DEVICE_SETTING_DRINK_WATER_REMINDER ="key_device_setting_sleep_drink_water_reminder";
    public static final String DEVICE_SETTING_MENSTRUAL_PERIOD ="key_device_setting_menstrual_period";
    public static final String DEVICE_SETTING_SEDENTARY ="key_device_setting_sedentary";
    public static final String DEVICE_SETTING_HR_MONITORING ="key_device_setting_hr_monitoring";

    public static final String DEVICE_SETTING_WALLET_QR_CODE_INFO ="key_device_setting_wallet_qr_code_info";
    public static final String DEVICE_SETTING_SLEEP_MONITOR ="key_device_setting_sleep_monitor";
    public static final String DEVICE_SUPPORT_FUN ="key_device_support_fun";
    public static final String CONNECT_PROCESS_FINISH ="key_connect_process_finish";
    public static final String CONTACT_LIST = "key_contact_list";
    public static final String DEVICE_SUPPORT_NOTIFICATION = "key_device_support_notification";
    public static final String DEVICE_DIAL_INFO = "key_device_dial_info";
    public static final String DEVICE_DIAL_SUPPORT_FUN = "key_device_dial_support_fun";
    /**
     * The value is "key_dial_config", lacking the device_ segment in the field name and its
     * neighbours.
     */
    public static final String DEVICE_DIAL_CONFIG = "key_dial_config";
    public static final String DEVICE_DIY_DIAL_INFO = "key_device_diy_dial_info";

    public static final String ALARM_INFO_LIST = "key_alarm_info_list";
    public static final String ALARM_CONFIG = "key_alarm_config";
    public static final String DEVICE_CONTACT_MD5 = "key_device_contact_md5";
    public static final String DEVICE_IS_24_HOUR_TIME_FORMAT = "key_device_is_24_hour_time_format";

    public static final String DEVICE_SUPPORT_LANGUAGE = "key_device_support_language";

    public static final String SOS_CONTACT = "key_sos_contact";
    public static final String DEVICE_CONTACT_MAX_COUNT = "key_device_contact_max_count";
    public static final String INIT_OFFLINE_USER = "init_offline_user";
    /**
     * The mixed case in "key_support_habitState" is part of the key, since string equality is
     * case-sensitive.
     */
    public static final String DEVICE_SUPPORT_HABIT_STATE = "key_support_habitState";
    public static final String DEVICE_SUPPORT_WALLET = "key_device_support_wallet";

    public static final String GTE_WEATHER_LAST_TIME = "get_weather_last_time";

    public static final String APP_LOCATION_INFO = "key_app_location_info";
    /**
     * Latitude and longitude get two independent keys; nothing here ties one coordinate to the
     * other.
     */
    public static final String MAP_LAT = "map_lat";
    public static final String MAP_LON = "map_lon";

    public static final String LATEST_TODAY_WEATHER = "latest_today_weather";
    public static final String LATEST_WEATHER_FORECAST = "latest_weather_forecast";

    public static final String SYNC_DEVICE_WEATHER_LAST_TIME = "sync_device_weather_last_time";

    /**
     * Separate from USER_EXERCISE_TARGET ("key_user_exercise_target") below; the values differ, so
     * they name two entries.
     */
    public static final String EXERCISE_TARGET_INFO = "exercise_target_info";

    public static final String EXERCISE_WALK_SETTINGS_INFO = "exercise_walk_settings_info";

    /**
     * Each exercise kind has its own settings key; a new kind needs a value no other field already
     * uses.
     */
    public static final String EXERCISE_OUTDOOR_RUNNING_SETTINGS_INFO = "exercise_outdoor_running_settings_info";

    public static final String EXERCISE_CYCLE_SETTINGS_INFO = "exercise_cycle_settings_info";
    public static final String EXERCISE_INDOOR_RUNNING_SETTINGS_INFO = "exercise_indoor_running_settings_info";


    public static final String TRANSLATE_SOURCE_LANG_CODE = "translate_source_lang_code";
    public static final String TRANSLATE_TARGET_LANG_CODE = "translate_target_lang_code";

    public static final String DIY_DIAL_BG = "diy_dial_bg";
    public static final String DIY_DIAL_PRESETS_IMAGE = "sp_diy_dial_presets_image";
    public static final String GET_DIY_DIAL_BG_TIME = "get_diy_dial_bg_time";


    public static final String WATCH_INFO_BEAN = "watch_info_bean";
    public static final String APP_CARD = "key_app_card";

    public static final String RECOMMEND_DIAL_BEAN_LIST = "recommend_dial_bean_list";
    public static final String PLAY_MEDITATION_RULES = "play_meditation_rules";
    public static final String PLAY_LOOP_MODEL = "play_loop_model";
    public static final String PLAY_BREATHE_RULES = "play_breathe_rules";

    public static final String PLAY_BREATHE_TOTAL_NUMBER = "play_breathe_total_number";
    public static final String PLAY_BREATHE_TOTAL_DURATION = "play_breathe_total_duration";

    /**
     * These five target keys share the key_user_ prefix and differ only in the metric word, e.g.
     * "key_user_step_target" against "key_user_distance_target".
     */
    public static final String USER_STEP_TARGET = "key_user_step_target";
    public static final String USER_CONSUMPTION_TARGET = "key_user_consumption_target";
    public static final String USER_EXERCISE_TARGET = "key_user_exercise_target";

    public static final String USER_STANDING_TARGET = "key_user_standing_target";

    public static final String USER_DISTANCE_TARGET = "key_user_distance_target";

    public static final String PERMISSION_INGORE = "permission_ingore";

    public static final String OTA_UPGRADE_TYPE = "ota_upgrade_type";

    public static final String STATE_PRIVACY_POLICY = "state_privacy_policy";

}
