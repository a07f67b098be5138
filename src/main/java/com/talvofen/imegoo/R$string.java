/*
 * Holds one int constant per name and nothing else, with no methods, no mutable state and no
 * instances. Callers read the fields directly, for example R$string.about. Each field is a static
 * final int set from a literal, so it is a compile-time constant: javac copies its value into
 * every class that reads it. A changed value here therefore reaches those classes only when they
 * are recompiled. The values all share the high half 0x7f12 and rise strictly from the first field
 * to the last, but with gaps. Because of the gaps, no constant can be reached from another by
 * adding an offset.
 */
package com.talvofen.imegoo;

/**
 * The class is final, and its only constructor is private, so it can be neither subclassed nor
 * instantiated. Every member is static and is reached through the class name. The name contains a
 * dollar sign, which Java allows in identifiers, so source code must spell it exactly as R$string.
 */
public final class R$string {
  /**
   * This is the lowest value in the class. In decimal, 0x7f12001b is 2131886107: 0x7f120000 is
   * 2131886080, and 0x1b adds 27. That decimal form is what Integer.toString or a log line prints.
   * The top byte 0x7f is below 0x80, so the sign bit is clear and every value here is a positive
   * int. None of them equals 0.
   */
  public static final int about = 0x7f12001b;

  /**
   * This value is exactly one above the previous field, 0x7f12001c against 0x7f12001b. That holds
   * for many neighbours but not for all of them, so code must name each field rather than derive
   * one from another.
   */
  public static final int about_applications = 0x7f12001c;

  public static final int about_exercise = 0x7f12001d;

  public static final int access_background_location = 0x7f12001e;

  public static final int access_background_location_purpose = 0x7f12001f;

  public static final int account_and_safety = 0x7f120020;

  public static final int account_login = 0x7f120021;

  public static final int account_register = 0x7f120022;

  public static final int action_sign_in = 0x7f120023;

  public static final int action_sign_in_short = 0x7f120024;

  public static final int activity_objectives = 0x7f120025;

  public static final int add_device = 0x7f120026;

  public static final int add_phone_contacts = 0x7f120027;

  public static final int add_success = 0x7f120028;

  public static final int added = 0x7f120029;

  public static final int advance_days = 0x7f12002a;

  public static final int agree = 0x7f12002b;

  public static final int agree_and_continue = 0x7f12002c;

  public static final int ai_content_statement = 0x7f12002d;

  /**
   * Every value satisfies (id >>> 16) == 0x7f12, which is 32530 in decimal. For this field,
   * 0x7f12002e >>> 16 gives 0x7f12, and 0x7f12002e & 0xffff gives 0x2e, which is 46. A range check
   * on the high half accepts every constant in this class.
   */
  public static final int alarm = 0x7f12002e;

  public static final int alarm_num_upper_limit_msg = 0x7f12002f;

  public static final int alarm_repeat_once = 0x7f120030;

  public static final int alarm_set = 0x7f120031;

  public static final int alipay = 0x7f120032;

  public static final int all_day_open = 0x7f120033;

  public static final int all_dial = 0x7f120034;

  public static final int all_loads_have_been_completed = 0x7f120035;

  public static final int allow = 0x7f120036;

  public static final int allow_overlay_permissions = 0x7f120037;

  public static final int already_have_an_account = 0x7f120038;

  public static final int anc_switching = 0x7f120039;

  public static final int and = 0x7f12003a;

  public static final int and_or = 0x7f12003b;

  /**
   * The value jumps from 0x7f12003b in the field above to 0x7f12003f here. The three values
   * 0x7f12003c, 0x7f12003d and 0x7f12003e have no field. A loop that counts upward from one
   * constant would land on them.
   */
  public static final int app_how_to_update_version = 0x7f12003f;

  public static final int app_how_to_update_version_describe = 0x7f120040;

  public static final int app_name = 0x7f120041;

  public static final int app_protection = 0x7f120042;

  public static final int app_the_synchronization_data_has_been_timed_out = 0x7f120043;

  public static final int app_the_synchronization_data_has_been_timed_out_describe = 0x7f120044;

  public static final int app_user_agreement = 0x7f120045;

  public static final int app_version = 0x7f120046;

  /**
   * 0x7f120046 is followed by 0x7f120048, so 0x7f120047 has no field in this class.
   */
  public static final int apply = 0x7f120048;

  public static final int audio_conversion_error = 0x7f120049;

  public static final int audio_mode = 0x7f12004a;

  public static final int audio_notification_permission = 0x7f12004b;

  public static final int authorized = 0x7f12004c;

  public static final int average_blood_oxygen = 0x7f12004d;

  public static final int average_blood_pressure = 0x7f12004e;

  public static final int average_body_temperature = 0x7f12004f;

  public static final int average_deep_sleep_duration = 0x7f120050;

  public static final int average_diastolic_blood_pressure = 0x7f120051;

  public static final int average_eye_movements_duration = 0x7f120052;

  public static final int average_heart_rate = 0x7f120053;

  public static final int average_hour_step = 0x7f120054;

  public static final int average_light_sleep_duration = 0x7f120055;

  public static final int average_sleep_duration = 0x7f120056;

  public static final int average_step = 0x7f120057;

  public static final int average_systolic_blood_pressure = 0x7f120058;

  /**
   * Values still rise strictly at this point, 0x7f120058 then 0x7f120059. Because every pair of
   * fields differs, the constants can serve as distinct case labels in a Java switch without a
   * duplicate-label compile error.
   */
  public static final int averages = 0x7f120059;

  public static final int avg_pace = 0x7f12005a;

  public static final int backend_protection_details = 0x7f12005b;

  public static final int backend_protection_title = 0x7f12005c;

  public static final int badminton = 0x7f12005d;

  public static final int balance_and_relaxation = 0x7f12005e;

  public static final int balance_breathing_conclude = 0x7f12005f;

  public static final int baseball = 0x7f120060;

  public static final int basketball = 0x7f120061;

  public static final int battery_low_no_transmission = 0x7f120062;

  public static final int bel_title = 0x7f120063;

  public static final int bind = 0x7f120064;

  public static final int birthday = 0x7f120065;

  public static final int ble_content = 0x7f120066;

  public static final int blood_oxygen = 0x7f120067;

  public static final int blood_oxygen_range = 0x7f120068;

  public static final int blood_pressure = 0x7f120069;

  public static final int blood_pressure_grading_scale = 0x7f12006a;

  public static final int blood_pressure_range = 0x7f12006b;

  public static final int blood_pressure_sources = 0x7f12006c;

  public static final int bluetooth_connection_successful = 0x7f12006d;

  public static final int bluetooth_connectivity = 0x7f12006e;

  public static final int bluetooth_device_connection_service = 0x7f12006f;

  public static final int bluetooth_often_disconnected = 0x7f120070;

  public static final int bluetooth_often_disconnected_description = 0x7f120071;

  public static final int bluetooth_scan = 0x7f120072;

  public static final int bluetooth_scan_purpose = 0x7f120073;

  public static final int bmi_range = 0x7f120074;

  public static final int bmi_reference_values = 0x7f120075;

  public static final int body_temperature = 0x7f120076;

  public static final int body_temperature_range = 0x7f120077;

  /**
   * The value jumps from 0x7f120077 to 0x7f12007e. The six values 0x78 through 0x7d in the low
   * half have no field.
   */
  public static final int bpm_unit = 0x7f12007e;

  public static final int breath_training = 0x7f12007f;

  public static final int breath_training_des = 0x7f120080;

  public static final int breathe = 0x7f120081;

  public static final int breathe_tightly = 0x7f120082;

  public static final int breathe_tightly_desc = 0x7f120083;

  public static final int breathing_exercises = 0x7f120084;

  public static final int breathing_in_the_abdomen = 0x7f120085;

  public static final int breathing_in_the_abdomen_desc = 0x7f120086;

  public static final int brightness_adjustment = 0x7f120087;

  public static final int brightness_adjustment_describe = 0x7f120088;

  /**
   * From 0x7f120088 to 0x7f12008d, the four low values 0x89 to 0x8c are skipped.
   */
  public static final int burn_fat_heart_rate_range = 0x7f12008d;

  public static final int call = 0x7f12008e;

  /**
   * From 0x7f12008e to 0x7f120096, the seven low values 0x8f to 0x95 are skipped. The field above
   * and this one are neighbours in the file but are eight apart in value.
   */
  public static final int camera = 0x7f120096;

  public static final int camera_content = 0x7f120097;

  public static final int camera_image_video = 0x7f120098;

  public static final int camera_image_video_content = 0x7f120099;

  public static final int camera_purpose = 0x7f12009a;

  public static final int camera_title = 0x7f12009b;

  public static final int cancel = 0x7f12009c;

  public static final int cardio_exercises_heart_rate_range = 0x7f12009d;

  public static final int carousel_interval = 0x7f12009e;

  public static final int celsius = 0x7f12009f;

  public static final int change_email = 0x7f1200a0;

  public static final int change_password = 0x7f1200a1;

  public static final int change_phone = 0x7f1200a2;

  public static final int character_color = 0x7f1200a3;

  /**
   * From 0x7f1200a3 to 0x7f1200a7, the three low values 0xa4 to 0xa6 are unassigned.
   */
  public static final int charge = 0x7f1200a7;

  public static final int check_in_continuously_for_n_days = 0x7f1200a8;

  public static final int check_updates = 0x7f1200a9;

  public static final int checked_in = 0x7f1200aa;

  public static final int choose_time = 0x7f1200ab;

  public static final int classical = 0x7f1200ac;

  /**
   * The value 0x7f1200ad is skipped between the field above and this one.
   */
  public static final int click = 0x7f1200ae;

  public static final int click_add_device = 0x7f1200af;

  public static final int close = 0x7f1200b0;

  public static final int clover_data_desc = 0x7f1200b1;

  public static final int cm = 0x7f1200b2;

  public static final int cm_unit = 0x7f1200b3;

  public static final int color = 0x7f1200b4;

  /**
   * This is a large gap: 0x7f1200b4 is followed by 0x7f1200c7. The eighteen low values 0xb5
   * through 0xc6 have no field. In decimal this field is 2131886080 + 199 = 2131886279.
   */
  public static final int common_units = 0x7f1200c7;

  public static final int confirm = 0x7f1200c8;

  public static final int confirm_delete_account = 0x7f1200c9;

  /**
   * From 0x7f1200c9 to 0x7f1200cb, the value 0x7f1200ca is skipped.
   */
  public static final int connected = 0x7f1200cb;

  public static final int connecting = 0x7f1200cc;

  public static final int connection_is_abnormal_please_try_again_later = 0x7f1200cd;

  public static final int consumption = 0x7f1200ce;

  public static final int consumption_calorie = 0x7f1200cf;

  public static final int contact = 0x7f1200d0;

  public static final int cropping = 0x7f1200d1;

  public static final int cumulative_duration = 0x7f1200d2;

  public static final int cumulative_number = 0x7f1200d3;

  public static final int current_breathe_count = 0x7f1200d4;

  public static final int current_email = 0x7f1200d5;

  public static final int current_integral = 0x7f1200d6;

  public static final int current_phone = 0x7f1200d7;

  public static final int current_version = 0x7f1200d8;

  public static final int custom = 0x7f1200d9;

  public static final int cycling = 0x7f1200da;

  public static final int daily_consumption = 0x7f1200db;

  public static final int daily_exercise = 0x7f1200dc;

  public static final int daily_stand = 0x7f1200dd;

  public static final int daily_step_count = 0x7f1200de;

  public static final int data_record = 0x7f1200df;

  public static final int data_reference_only_tips = 0x7f1200e0;

  public static final int data_source = 0x7f1200e1;

  public static final int data_synchronization_between_watch_phone_failed = 0x7f1200e2;

  public static final int data_synchronization_between_watch_phone_failed_description = 0x7f1200e3;

  public static final int data_uploading_progress = 0x7f1200e4;

  public static final int date = 0x7f1200e5;

  public static final int deep_sleep_duration = 0x7f1200e6;

  /**
   * From 0x7f1200e6 to 0x7f1200e8, the value 0x7f1200e7 is skipped.
   */
  public static final int default_setting = 0x7f1200e8;

  public static final int del_success = 0x7f1200e9;

  public static final int delete = 0x7f1200ea;

  public static final int delete_account = 0x7f1200eb;

  public static final int delete_account_confirm_tips = 0x7f1200ec;

  public static final int delete_account_describe = 0x7f1200ed;

  public static final int delete_account_describe_confirm = 0x7f1200ee;

  public static final int delete_alarm_tips = 0x7f1200ef;

  /**
   * The field above is 0x7f1200ef and this one is 0x7f1200f0, which rolls the low byte from 0xef
   * to 0xf0. The run stays consecutive from here to 0x7f120100, further below.
   */
  public static final int delete_all = 0x7f1200f0;

  public static final int delete_all_contacts = 0x7f1200f1;

  public static final int delete_contacts = 0x7f1200f2;

  public static final int delete_meeting_alter = 0x7f1200f3;

  public static final int detail = 0x7f1200f4;

  public static final int device = 0x7f1200f5;

  public static final int device_battery = 0x7f1200f6;

  public static final int device_busy = 0x7f1200f7;

  public static final int device_call_no_transmission = 0x7f1200f8;

  public static final int device_charging_no_transmission = 0x7f1200f9;

  public static final int device_connect_problem = 0x7f1200fa;

  public static final int device_details = 0x7f1200fb;

  public static final int device_info = 0x7f1200fc;

  public static final int device_is_latest_version = 0x7f1200fd;

  public static final int device_msg_notification_describe = 0x7f1200fe;

  public static final int device_not_connect = 0x7f1200ff;

  /**
   * Here the low half crosses from 0x00ff to 0x0100, so 0x7f1200ff is followed by 0x7f120100. Code
   * that keeps only the low byte of an ID, id & 0xff, would map this field to 0x00 and could
   * collide with other values. The low 16 bits, id & 0xffff, are needed to keep the constants
   * apart.
   */
  public static final int device_not_found_reason = 0x7f120100;

  public static final int device_play_audio_no_transmission = 0x7f120101;

  public static final int device_power_off = 0x7f120102;

  public static final int device_power_off_tips = 0x7f120103;

  public static final int device_reboot = 0x7f120104;

  public static final int device_reboot_tips = 0x7f120105;

  public static final int device_restore_factory = 0x7f120106;

  public static final int device_restore_factory_tips = 0x7f120107;

  public static final int device_unbind_prompt = 0x7f120108;

  public static final int device_update_confirm_tips = 0x7f120109;

  public static final int device_won_charge = 0x7f12010a;

  public static final int device_won_charge_description = 0x7f12010b;

  public static final int dial = 0x7f12010c;

  public static final int dial_center = 0x7f12010d;

  public static final int dial_mall = 0x7f12010e;

  public static final int dial_not_supported = 0x7f12010f;

  public static final int diastolic_blood_pressure = 0x7f120110;

  public static final int diastolic_blood_pressure_low_pressure_range = 0x7f120111;

  public static final int dingding = 0x7f120112;

  public static final int direct_enter = 0x7f120113;

  public static final int disagree = 0x7f120114;

  public static final int display = 0x7f120115;

  public static final int distance = 0x7f120116;

  public static final int diy = 0x7f120117;

  public static final int diy_default_bg = 0x7f120118;

  public static final int diy_dial_install_finish = 0x7f120119;

  public static final int do_not_operate_frequently = 0x7f12011a;

  public static final int does_phone_bluetooth_need_turned_time = 0x7f12011b;

  public static final int does_phone_bluetooth_need_turned_time_description = 0x7f12011c;

  public static final int double_click = 0x7f12011d;

  public static final int download_course = 0x7f12011e;

  public static final int download_dial = 0x7f12011f;

  public static final int download_fail = 0x7f120120;

  public static final int download_success = 0x7f120121;

  public static final int downloading = 0x7f120122;

  public static final int drink_water_reminder = 0x7f120123;

  public static final int dropdown_refresh = 0x7f120124;

  public static final int duration = 0x7f120125;

  /**
   * duration2 is a separate constant, 0x7f120126, one above duration at 0x7f120125. A reference
   * must name the exact field it needs, because the two values are distinct and one cannot stand
   * for the other.
   */
  public static final int duration2 = 0x7f120126;

  public static final int earphone_control = 0x7f120127;

  public static final int edit_card = 0x7f120128;

  public static final int edit_headphone_box_name = 0x7f120129;

  public static final int edit_headphone_name = 0x7f12012a;

  public static final int edit_title = 0x7f12012b;

  public static final int elliptical = 0x7f12012c;

  public static final int email = 0x7f12012d;

  public static final int emergency_contact_settings = 0x7f12012e;

  public static final int emergency_contact_settings_describe = 0x7f12012f;

  public static final int emui = 0x7f120130;

  public static final int end_of_training = 0x7f120131;

  public static final int end_sport = 0x7f120132;

  public static final int end_time = 0x7f120133;

  public static final int endurance_boost_heart_rate_range = 0x7f120134;

  public static final int energetic_windmills = 0x7f120135;

  public static final int eq_settings = 0x7f120136;

  /**
   * From 0x7f120136 to 0x7f120138, the value 0x7f120137 is unassigned.
   */
  public static final int error_code_invalid = 0x7f120138;

  public static final int error_confirm_password_invalid = 0x7f120139;

  public static final int error_email_invalid = 0x7f12013a;

  public static final int error_http = 0x7f12013b;

  /**
   * From 0x7f12013b to 0x7f12013d, the value 0x7f12013c is unassigned.
   */
  public static final int error_password_invalid = 0x7f12013d;

  public static final int error_passwords_differ = 0x7f12013e;

  public static final int error_phone_invalid = 0x7f12013f;

  public static final int error_valid_code_is_empty = 0x7f120140;

  public static final int every_day = 0x7f120141;

  public static final int exemption_prompt = 0x7f120142;

  public static final int exercise = 0x7f120143;

  public static final int exercise_data = 0x7f120144;

  public static final int exercise_data_desc = 0x7f120145;

  public static final int exercise_desc = 0x7f120146;

  public static final int exercise_duration = 0x7f120147;

  public static final int exercise_heart_rate = 0x7f120148;

  public static final int exercise_heart_rate_desc = 0x7f120149;

  public static final int exercise_permissions = 0x7f12014a;

  public static final int exercise_record = 0x7f12014b;

  public static final int exercise_target = 0x7f12014c;

  public static final int exercise_target_finish = 0x7f12014d;

  public static final int exhale_through_mouth_abdomen_concave = 0x7f12014e;

  public static final int exhale_through_nose_bulging_abdomen = 0x7f12014f;

  public static final int expected_menstrual_reminders = 0x7f120150;

  /**
   * From 0x7f120150 to 0x7f120152, the value 0x7f120151 is skipped.
   */
  public static final int extreme_workouts_heart_rate_range = 0x7f120152;

  public static final int extremely_severe_obesity = 0x7f120153;

  public static final int eye_movements_duration = 0x7f120154;

  /**
   * From 0x7f120154 to 0x7f120157, the two values 0x155 and 0x156 in the low half are skipped.
   */
  public static final int facebook = 0x7f120157;

  public static final int fahrenheit_degree = 0x7f120158;

  public static final int fatty = 0x7f120159;

  public static final int feature_description = 0x7f12015a;

  public static final int feedback = 0x7f12015b;

  public static final int feedback_submit_log = 0x7f12015c;

  public static final int feedback_type = 0x7f12015d;

  public static final int female = 0x7f12015e;

  public static final int file_validation_error = 0x7f12015f;

  public static final int filter_cm = 0x7f120160;

  public static final int find = 0x7f120161;

  public static final int find_connect_nearby_devices = 0x7f120162;

  public static final int find_device = 0x7f120163;

  public static final int find_device_tips = 0x7f120164;

  public static final int find_headphone = 0x7f120165;

  public static final int find_headphone_tips = 0x7f120166;

  public static final int find_left_ear = 0x7f120167;

  public static final int find_phone = 0x7f120168;

  public static final int find_right_ear = 0x7f120169;

  public static final int find_your_phone_describe = 0x7f12016a;

  /**
   * From 0x7f12016a to 0x7f120172, the seven low values 0x16b through 0x171 have no field.
   */
  public static final int finish = 0x7f120172;

  public static final int firmware_upgrade = 0x7f120173;

  public static final int firmware_version = 0x7f120174;

  public static final int floating_window_permissions = 0x7f120175;

  public static final int forget_password = 0x7f120176;

  public static final int format_minute = 0x7f120177;

  public static final int frequently_asked_questions = 0x7f120178;

  public static final int friday = 0x7f120179;

  /**
   * friday1 holds 0x7f12017a and friday holds 0x7f120179. They are distinct constants, one apart.
   * The same pairing of a name with a trailing 1 recurs for the other day names further down,
   * always with its own value.
   */
  public static final int friday1 = 0x7f12017a;

  public static final int function_manger = 0x7f12017b;

  public static final int game_mode = 0x7f12017c;

  /**
   * From 0x7f12017c to 0x7f120180, the three low values 0x17d to 0x17f are unassigned.
   */
  public static final int get = 0x7f120180;

  public static final int get_my_location = 0x7f120181;

  public static final int get_started_quickly = 0x7f120182;

  public static final int go = 0x7f120183;

  public static final int go_login = 0x7f120184;

  public static final int go_register = 0x7f120185;

  public static final int go_set = 0x7f120186;

  public static final int gps_signal_weak_may_not_able_record_trajectory = 0x7f120187;

  public static final int grant_application_self_start_permission = 0x7f120188;

  public static final int gratis = 0x7f120189;

  public static final int guess_you_want_to_ask = 0x7f12018a;

  public static final int guidance_for_use = 0x7f12018b;

  public static final int hardware_pedometer_advantage = 0x7f12018c;

  public static final int hardware_pedometer_advantage_1 = 0x7f12018d;

  public static final int hardware_pedometer_advantage_2 = 0x7f12018e;

  public static final int hardware_pedometer_advantage_3 = 0x7f12018f;

  public static final int hardware_pedometer_desc = 0x7f120190;

  public static final int headphone_not_connected_headphone_box = 0x7f120191;

  public static final int health_data = 0x7f120192;

  public static final int health_data_desc = 0x7f120193;

  public static final int heart_rate = 0x7f120194;

  public static final int heart_rate_assist = 0x7f120195;

  public static final int heart_rate_monitor = 0x7f120196;

  public static final int heart_rate_monitor_principle = 0x7f120197;

  public static final int heart_rate_monitor_principle_describe = 0x7f120198;

  public static final int heart_rate_monitor_why_does_watch = 0x7f120199;

  public static final int heart_rate_monitor_why_does_watch_describe = 0x7f12019a;

  public static final int heart_rate_range = 0x7f12019b;

  public static final int height = 0x7f12019c;

  public static final int help_guide = 0x7f12019d;

  public static final int hidden = 0x7f12019e;

  public static final int hide = 0x7f12019f;

  /**
   * From 0x7f12019f to 0x7f1201a1, the value 0x7f1201a0 is skipped.
   */
  public static final int hint_email = 0x7f1201a1;

  public static final int hint_input_code = 0x7f1201a2;

  public static final int hint_password = 0x7f1201a3;

  public static final int hint_password_confirm = 0x7f1201a4;

  public static final int hint_phone = 0x7f1201a5;

  public static final int history_record = 0x7f1201a6;

  public static final int hold_down_to_speak = 0x7f1201a7;

  public static final int hold_one_breath = 0x7f1201a8;

  public static final int hour_unit = 0x7f1201a9;

  public static final int how_charge = 0x7f1201aa;

  public static final int how_charge_describe = 0x7f1201ab;

  public static final int how_check_battery_level = 0x7f1201ac;

  public static final int how_check_battery_level_describe = 0x7f1201ad;

  public static final int how_enable_message_notifications = 0x7f1201ae;

  public static final int how_enable_message_notifications_describe = 0x7f1201af;

  public static final int how_find_qr_code_on_watch = 0x7f1201b0;

  public static final int how_find_qr_code_on_watch_describe = 0x7f1201b1;

  public static final int how_set_the_app_language = 0x7f1201b2;

  public static final int how_set_the_app_language_describe = 0x7f1201b3;

  public static final int how_unbind = 0x7f1201b4;

  public static final int how_unbind_describe = 0x7f1201b5;

  public static final int i_see = 0x7f1201b6;

  public static final int ib_unit = 0x7f1201b7;

  /**
   * From 0x7f1201b7 to 0x7f1201b9, the value 0x7f1201b8 is skipped.
   */
  public static final int icp_filings = 0x7f1201b9;

  public static final int ignore = 0x7f1201ba;

  public static final int illegal_nickname = 0x7f1201bb;

  public static final int illustrate = 0x7f1201bc;

  public static final int image_select = 0x7f1201bd;

  public static final int imperial_system = 0x7f1201be;

  public static final int imperial_system_describe = 0x7f1201bf;

  public static final int in_conversation = 0x7f1201c0;

  public static final int in_ear_detection = 0x7f1201c1;

  public static final int in_unit = 0x7f1201c2;

  public static final int init_weight_and_target_weight_same = 0x7f1201c3;

  public static final int initial_weight = 0x7f1201c4;

  public static final int input_new_email = 0x7f1201c5;

  public static final int input_new_phone = 0x7f1201c6;

  public static final int input_text = 0x7f1201c7;

  public static final int instagram = 0x7f1201c8;

  public static final int install_dial_finish = 0x7f1201c9;

  public static final int install_fail = 0x7f1201ca;

  public static final int install_fail_device_disconnect = 0x7f1201cb;

  public static final int installations_label = 0x7f1201cc;

  public static final int installing_dial_please_wait = 0x7f1201cd;

  public static final int insufficient_room_for_upgrades = 0x7f1201ce;

  public static final int integral = 0x7f1201cf;

  public static final int integral_rule = 0x7f1201d0;

  public static final int integral_task_1 = 0x7f1201d1;

  public static final int integral_task_2 = 0x7f1201d2;

  public static final int integration_rule = 0x7f1201d3;

  public static final int interval_time = 0x7f1201d4;

  public static final int introduction_training = 0x7f1201d5;

  public static final int invalid_password = 0x7f1201d6;

  public static final int invalid_username = 0x7f1201d7;

  public static final int iphone_users_solve_problem_that_message_prompt_normal = 0x7f1201d8;

  public static final int iphone_users_solve_problem_that_message_prompt_normal_describe = 0x7f1201d9;

  public static final int is_all_loaded = 0x7f1201da;

  public static final int is_latest_version = 0x7f1201db;

  /**
   * From 0x7f1201db to 0x7f1201dd, the value 0x7f1201dc is skipped.
   */
  public static final int jazz = 0x7f1201dd;

  public static final int jump_rope = 0x7f1201de;

  public static final int kakaotalk = 0x7f1201df;

  public static final int kcal_unit = 0x7f1201e0;

  public static final int key_settings = 0x7f1201e1;

  public static final int kg = 0x7f1201e2;

  public static final int kilometers_unit = 0x7f1201e3;

  public static final int km_unit = 0x7f1201e4;

  public static final int lang = 0x7f1201e5;

  public static final int last_exercise_duration = 0x7f1201e6;

  public static final int last_menstrual_start_date = 0x7f1201e7;

  public static final int learn_how_pedometer_works = 0x7f1201e8;

  public static final int left_ear = 0x7f1201e9;

  public static final int lifting_weights = 0x7f1201ea;

  public static final int light_sleep_duration = 0x7f1201eb;

  public static final int line = 0x7f1201ec;

  public static final int linkedin = 0x7f1201ed;

  public static final int listening = 0x7f1201ee;

  public static final int loading = 0x7f1201ef;

  public static final int loading_completed = 0x7f1201f0;

  public static final int location = 0x7f1201f1;

  public static final int location_information = 0x7f1201f2;

  public static final int location_permission_description = 0x7f1201f3;

  public static final int location_purpose = 0x7f1201f4;

  public static final int login = 0x7f1201f5;

  public static final int login_alert_message = 0x7f1201f6;

  public static final int login_cancelled = 0x7f1201f7;

  public static final int login_failed = 0x7f1201f8;

  public static final int long_press_adjust_order = 0x7f1201f9;

  public static final int look_exercise_record = 0x7f1201fa;

  public static final int look_more = 0x7f1201fb;

  public static final int loop_play = 0x7f1201fc;

  public static final int loosen_and_cancel_sending = 0x7f1201fd;

  public static final int low_battery_value = 0x7f1201fe;

  public static final int low_blood_pressure = 0x7f1201ff;

  public static final int low_blood_pressure_desc = 0x7f120200;

  public static final int low_latency_switching = 0x7f120201;

  public static final int lunch_break_undisturbed = 0x7f120202;

  /**
   * The value jumps from 0x7f120202 to 0x7f120213. The sixteen low values 0x203 through 0x212 have
   * no field. This field is 2131886080 + 531 = 2131886611 in decimal.
   */
  public static final int male = 0x7f120213;

  public static final int manual_entry = 0x7f120214;

  public static final int map = 0x7f120215;

  public static final int map_gaode = 0x7f120216;

  public static final int map_google = 0x7f120217;

  public static final int marathon_full_course = 0x7f120218;

  public static final int marathon_halfway = 0x7f120219;

  public static final int market = 0x7f12021a;

  /**
   * From 0x7f12021a to 0x7f120231, the twenty-two low values 0x21b through 0x230 are unassigned.
   */
  public static final int maximum_blood_oxygen = 0x7f120231;

  public static final int maximum_blood_pressure = 0x7f120232;

  public static final int maximum_body_temperature = 0x7f120233;

  public static final int maximum_diastolic_blood_pressure = 0x7f120234;

  public static final int maximum_heart_rate = 0x7f120235;

  public static final int maximum_length_12 = 0x7f120236;

  public static final int maximum_number_contacts_reached = 0x7f120237;

  public static final int maximum_systolic_blood_pressure = 0x7f120238;

  public static final int measuring = 0x7f120239;

  public static final int meditation = 0x7f12023a;

  public static final int meditation_music = 0x7f12023b;

  public static final int meditation_music_des = 0x7f12023c;

  public static final int meeting = 0x7f12023d;

  public static final int meeting_auto_stop_tips = 0x7f12023e;

  public static final int meeting_config = 0x7f12023f;

  public static final int meeting_content_too_short = 0x7f120240;

  public static final int meeting_detail_tab_original = 0x7f120241;

  public static final int meeting_detail_tab_summery = 0x7f120242;

  public static final int meeting_error_to_short = 0x7f120243;

  public static final int meeting_give_up_alter = 0x7f120244;

  public static final int meeting_save_alter = 0x7f120245;

  public static final int meeting_summarizing = 0x7f120246;

  public static final int meituan = 0x7f120247;

  public static final int menstrual_cycle = 0x7f120248;

  public static final int menstrual_days = 0x7f120249;

  public static final int menstrual_period_reminder = 0x7f12024a;

  public static final int metering_system = 0x7f12024b;

  public static final int metric_system = 0x7f12024c;

  public static final int metric_system_describe = 0x7f12024d;

  public static final int mild = 0x7f12024e;

  public static final int mile_unit = 0x7f12024f;

  public static final int mindfulness_meditation = 0x7f120250;

  public static final int minimum_blood_oxygen = 0x7f120251;

  public static final int minimum_blood_pressure = 0x7f120252;

  public static final int minimum_body_temperature = 0x7f120253;

  public static final int minimum_diastolic_blood_pressure = 0x7f120254;

  public static final int minimum_heart_rate = 0x7f120255;

  public static final int minimum_systolic_blood_pressure = 0x7f120256;

  public static final int minute = 0x7f120257;

  public static final int minute_unit = 0x7f120258;

  public static final int miui = 0x7f120259;

  public static final int mmhg_unit = 0x7f12025a;

  public static final int moderate = 0x7f12025b;

  public static final int monday = 0x7f12025c;

  /**
   * monday1 is 0x7f12025d and monday is 0x7f12025c. Each is its own constant and compiles to its
   * own literal in every caller.
   */
  public static final int monday1 = 0x7f12025d;

  public static final int morning_boost = 0x7f12025e;

  public static final int motion = 0x7f12025f;

  public static final int motion_purpose = 0x7f120260;

  public static final int mountain_climbing = 0x7f120261;

  /**
   * This is the second-largest gap in the class. 0x7f120261 is followed by 0x7f1202a0, so the
   * sixty-two low values 0x262 through 0x29f have no field.
   */
  public static final int music_control = 0x7f1202a0;

  public static final int music_control_describe = 0x7f1202a1;

  public static final int music_control_name = 0x7f1202a2;

  public static final int music_mode = 0x7f1202a3;

  public static final int my_integral = 0x7f1202a4;

  public static final int name = 0x7f1202a5;

  public static final int network_abnormal_try_again = 0x7f1202a6;

  public static final int new_email = 0x7f1202a7;

  public static final int new_phone = 0x7f1202a8;

  public static final int new_version = 0x7f1202a9;

  public static final int next = 0x7f1202aa;

  public static final int next_song = 0x7f1202ab;

  public static final int next_step = 0x7f1202ac;

  public static final int nickname = 0x7f1202ad;

  public static final int night_sleep = 0x7f1202ae;

  public static final int no_contact_found = 0x7f1202af;

  public static final int no_data = 0x7f1202b0;

  public static final int no_disturb_all_day = 0x7f1202b1;

  public static final int no_disturb_mode = 0x7f1202b2;

  public static final int no_function = 0x7f1202b3;

  public static final int no_more_dial = 0x7f1202b4;

  public static final int no_notification_permission = 0x7f1202b5;

  public static final int no_record = 0x7f1202b6;

  public static final int noise_reduction = 0x7f1202b7;

  public static final int noise_reduction_type = 0x7f1202b8;

  public static final int none = 0x7f1202b9;

  public static final int noon_rest = 0x7f1202ba;

  public static final int normal = 0x7f1202bb;

  public static final int normal_high_values = 0x7f1202bc;

  public static final int not_added = 0x7f1202bd;

  public static final int not_bind = 0x7f1202be;

  public static final int not_bind_device = 0x7f1202bf;

  public static final int not_connected = 0x7f1202c0;

  public static final int not_disturb_permissions = 0x7f1202c1;

  public static final int not_disturb_permissions_purpose = 0x7f1202c2;

  public static final int not_open_bluetooth_please_open = 0x7f1202c3;

  public static final int not_support_google_play = 0x7f1202c4;

  public static final int not_support_google_play_tips = 0x7f1202c5;

  public static final int not_support_qr_code = 0x7f1202c6;

  public static final int notes = 0x7f1202c7;

  public static final int notes_step1 = 0x7f1202c8;

  public static final int notes_step2 = 0x7f1202c9;

  public static final int notice = 0x7f1202ca;

  public static final int notice_purpose = 0x7f1202cb;

  public static final int notification_usage_rights = 0x7f1202cc;

  public static final int notification_usage_rights_purpose = 0x7f1202cd;

  public static final int notifications = 0x7f1202ce;

  public static final int one_click_activation = 0x7f1202cf;

  public static final int one_click_close = 0x7f1202d0;

  public static final int one_ui = 0x7f1202d1;

  public static final int open_gps_title = 0x7f1202d2;

  public static final int open_location_setting = 0x7f1202d3;

  public static final int open_notification_permission_hint = 0x7f1202d4;

  public static final int oppo_color_os = 0x7f1202d5;

  public static final int ordinary = 0x7f1202d6;

  public static final int ota_reconnect_fail_tips = 0x7f1202d7;

  public static final int ota_update_complete = 0x7f1202d8;

  public static final int ota_update_timeout = 0x7f1202d9;

  public static final int other = 0x7f1202da;

  public static final int other_login_type = 0x7f1202db;

  public static final int other_mobile_phones = 0x7f1202dc;

  public static final int outdoor_running = 0x7f1202dd;

  public static final int overweight = 0x7f1202de;

  public static final int oxygen_saturation = 0x7f1202df;

  public static final int oxygen_saturation_desc1 = 0x7f1202e0;

  public static final int oxygen_saturation_desc2 = 0x7f1202e1;

  public static final int pace = 0x7f1202e2;

  public static final int part_week_fri = 0x7f1202e3;

  public static final int part_week_mon = 0x7f1202e4;

  public static final int part_week_sat = 0x7f1202e5;

  public static final int part_week_sun = 0x7f1202e6;

  public static final int part_week_thurs = 0x7f1202e7;

  public static final int part_week_tues = 0x7f1202e8;

  public static final int part_week_wed = 0x7f1202e9;

  /**
   * From 0x7f1202e9 to 0x7f1202ef, the five low values 0x2ea to 0x2ee are skipped.
   */
  public static final int paypal = 0x7f1202ef;

  public static final int pending_permissions = 0x7f1202f0;

  public static final int permanently_cancel_the_account = 0x7f1202f1;

  public static final int permeability = 0x7f1202f2;

  public static final int permission = 0x7f1202f3;

  public static final int permission_click_agreen = 0x7f1202f4;

  public static final int permission_collected_desc = 0x7f1202f5;

  public static final int permission_detail = 0x7f1202f6;

  public static final int permission_details = 0x7f1202f7;

  public static final int permission_microphone = 0x7f1202f8;

  public static final int permission_microphone_use_des = 0x7f1202f9;

  public static final int permission_modification_progress = 0x7f1202fa;

  public static final int permission_no_camera_msg = 0x7f1202fb;

  public static final int permission_no_contacts_msg = 0x7f1202fc;

  public static final int permission_no_location_msg = 0x7f1202fd;

  public static final int permission_no_location_title = 0x7f1202fe;

  public static final int permission_no_workout = 0x7f1202ff;

  public static final int permission_no_workout_msg = 0x7f120300;

  public static final int permission_statement = 0x7f120301;

  public static final int permission_title = 0x7f120302;

  public static final int permissions_enabled = 0x7f120303;

  public static final int personal_information = 0x7f120304;

  public static final int personal_information_desc = 0x7f120305;

  public static final int phone = 0x7f120306;

  public static final int photo_album = 0x7f120307;

  public static final int photo_taken_successfully = 0x7f120308;

  public static final int photography_failed = 0x7f120309;

  public static final int pickerview_cancel = 0x7f12030a;

  public static final int pickerview_day = 0x7f12030b;

  /**
   * From 0x7f12030b to 0x7f12030e, the two values 0x30c and 0x30d are skipped. The two fields
   * around here are the same name root with different suffixes, and they are not consecutive in
   * value.
   */
  public static final int pickerview_month = 0x7f12030e;

  /**
   * From 0x7f12030e to 0x7f120310, the value 0x30f is skipped.
   */
  public static final int pickerview_submit = 0x7f120310;

  /**
   * From 0x7f120310 to 0x7f120316, the five low values 0x311 through 0x315 have no field.
   */
  public static final int ping_pong = 0x7f120316;

  public static final int play_music = 0x7f120317;

  /**
   * Each field of this group has its own value, 0x7f120318 to 0x7f12031c, in the order they
   * appear. The digits inside the names do not enter the values, so nothing can be computed from
   * them.
   */
  public static final int play_music_model_120_min = 0x7f120318;

  public static final int play_music_model_15_min = 0x7f120319;

  public static final int play_music_model_30_min = 0x7f12031a;

  public static final int play_music_model_60_min = 0x7f12031b;

  public static final int play_music_model_90min = 0x7f12031c;

  public static final int play_once = 0x7f12031d;

  public static final int play_or_pause = 0x7f12031e;

  public static final int please_add_contact = 0x7f12031f;

  public static final int please_always_allow_access_location_information = 0x7f120320;

  public static final int please_check_network = 0x7f120321;

  public static final int please_enter = 0x7f120322;

  public static final int please_enter_feedback_question = 0x7f120323;

  public static final int please_enter_new_name = 0x7f120324;

  public static final int please_enter_nickname = 0x7f120325;

  public static final int please_read_and_agree_to_the_following_terms = 0x7f120326;

  public static final int please_select_contact_person = 0x7f120327;

  public static final int please_select_qrcode = 0x7f120328;

  public static final int please_select_your_phone = 0x7f120329;

  public static final int please_upload_qr_code = 0x7f12032a;

  public static final int popular = 0x7f12032b;

  public static final int press_and_hold = 0x7f12032c;

  public static final int previous_song = 0x7f12032d;

  public static final int privacy_policy = 0x7f12032e;

  public static final int privacy_policy_desc = 0x7f12032f;

  public static final int privacy_policy_tag = 0x7f120330;

  public static final int problem_description = 0x7f120331;

  public static final int prompt = 0x7f120332;

  public static final int prompt_email = 0x7f120333;

  public static final int prompt_password = 0x7f120334;

  /**
   * This is the largest gap in the class. 0x7f120334 is followed by 0x7f120381, so the seventy-six
   * low values 0x335 through 0x380 have no field. In decimal this field is 2131886080 + 897 =
   * 2131886977.
   */
  public static final int pull_up_load_more = 0x7f120381;

  public static final int purify_the_mind = 0x7f120382;

  public static final int purify_the_mind_desc = 0x7f120383;

  public static final int push_diy_dial = 0x7f120384;

  public static final int push_diy_dial_tips = 0x7f120385;

  public static final int push_weather = 0x7f120386;

  public static final int qq = 0x7f120387;

  public static final int qrcode_invalid = 0x7f120388;

  public static final int quit_account_alter = 0x7f120389;

  public static final int quit_current_account = 0x7f12038a;

  public static final int raise_to_wake = 0x7f12038b;

  public static final int read_and_agreed = 0x7f12038c;

  public static final int read_contacts = 0x7f12038d;

  public static final int read_contacts_purpose = 0x7f12038e;

  public static final int read_image_need_permissions_tips = 0x7f12038f;

  public static final int read_media_images = 0x7f120390;

  public static final int read_media_images_purpose = 0x7f120391;

  public static final int read_phone_status = 0x7f120392;

  public static final int read_phone_status_purpose = 0x7f120393;

  public static final int read_write_content = 0x7f120394;

  public static final int read_write_external_storage = 0x7f120395;

  public static final int read_write_external_storage_purpose = 0x7f120396;

  public static final int read_write_title = 0x7f120397;

  public static final int reason_failure = 0x7f120398;

  public static final int recommend = 0x7f120399;

  public static final int recording = 0x7f12039a;

  public static final int refresh = 0x7f12039b;

  public static final int refreshing = 0x7f12039c;

  public static final int regular_monitor = 0x7f12039d;

  public static final int relaxation_time = 0x7f12039e;

  public static final int relaxed_breathe_desc = 0x7f12039f;

  public static final int relaxed_breathe_func_desc = 0x7f1203a0;

  public static final int relaxed_breathe_func_type = 0x7f1203a1;

  public static final int relaxed_breathe_use_mothod = 0x7f1203a2;

  public static final int relaxed_breathe_use_mothod1 = 0x7f1203a3;

  public static final int relaxed_breathe_use_mothod2 = 0x7f1203a4;

  public static final int relaxed_breathe_use_mothod3 = 0x7f1203a5;

  public static final int relaxed_breathe_use_person = 0x7f1203a6;

  public static final int relaxed_breathe_use_person_desc = 0x7f1203a7;

  public static final int release_and_send = 0x7f1203a8;

  public static final int release_load_immediately = 0x7f1203a9;

  public static final int release_refresh = 0x7f1203aa;

  public static final int remind_later = 0x7f1203ab;

  public static final int reminder_expected_ovulation = 0x7f1203ac;

  public static final int reminder_mode = 0x7f1203ad;

  public static final int reminder_time = 0x7f1203ae;

  public static final int repeat = 0x7f1203af;

  public static final int repetition_period = 0x7f1203b0;

  public static final int request_call_permission_desc = 0x7f1203b1;

  public static final int request_failed_please_try_again = 0x7f1203b2;

  public static final int rescan = 0x7f1203b3;

  public static final int reset = 0x7f1203b4;

  public static final int reset_password = 0x7f1203b5;

  public static final int reset_password_success = 0x7f1203b6;

  public static final int reset_password_success_tips = 0x7f1203b7;

  public static final int reset_password_valid_account = 0x7f1203b8;

  public static final int resource_download = 0x7f1203b9;

  public static final int restart = 0x7f1203ba;

  public static final int resting_heart_rate = 0x7f1203bb;

  public static final int resting_heart_rate_desc = 0x7f1203bc;

  public static final int restore_factory = 0x7f1203bd;

  public static final int restore_factory_tips = 0x7f1203be;

  public static final int retry = 0x7f1203bf;

  public static final int right_ear = 0x7f1203c0;

  public static final int ring = 0x7f1203c1;

  /**
   * ring1, ring2 and ring3 hold 0x7f1203c2, 0x7f1203c3 and 0x7f1203c4, directly after ring at
   * 0x7f1203c1. The run is consecutive only within this class as it stands, so code should still
   * name each field.
   */
  public static final int ring1 = 0x7f1203c2;

  public static final int ring2 = 0x7f1203c3;

  public static final int ring3 = 0x7f1203c4;

  public static final int ring_vibrate = 0x7f1203c5;

  public static final int ringing = 0x7f1203c6;

  public static final int ringtones = 0x7f1203c7;

  public static final int rock = 0x7f1203c8;

  public static final int rowing_machine = 0x7f1203c9;

  public static final int rugby = 0x7f1203ca;

  public static final int running = 0x7f1203cb;

  public static final int rustic = 0x7f1203cc;

  public static final int saturday = 0x7f1203cd;

  public static final int saturday1 = 0x7f1203ce;

  public static final int scan = 0x7f1203cf;

  public static final int scan_camera = 0x7f1203d0;

  public static final int scan_code_permission_description = 0x7f1203d1;

  public static final int scan_completed = 0x7f1203d2;

  public static final int scan_completed_content = 0x7f1203d3;

  public static final int scan_content = 0x7f1203d4;

  public static final int scan_device_need_permissions_tips = 0x7f1203d5;

  public static final int scan_qr_code_need_open_camera_tips = 0x7f1203d6;

  public static final int scan_title = 0x7f1203d7;

  public static final int scanning = 0x7f1203d8;

  public static final int scanning_content = 0x7f1203d9;

  public static final int search = 0x7f1203da;

  /**
   * From 0x7f1203da to 0x7f1203df, the four low values 0x3db to 0x3de are unassigned.
   */
  public static final int sedentary_remind = 0x7f1203df;

  public static final int select_all = 0x7f1203e0;

  public static final int select_correct_qrcode = 0x7f1203e1;

  public static final int select_date = 0x7f1203e2;

  public static final int select_elements_same_tips = 0x7f1203e3;

  public static final int select_language = 0x7f1203e4;

  public static final int self_recognition = 0x7f1203e5;

  public static final int self_starting = 0x7f1203e6;

  public static final int set_breathe_time_tips = 0x7f1203e7;

  public static final int set_language_time = 0x7f1203e8;

  public static final int set_language_time_describe = 0x7f1203e9;

  public static final int set_nickname = 0x7f1203ea;

  public static final int set_success = 0x7f1203eb;

  public static final int set_target = 0x7f1203ec;

  public static final int set_unit = 0x7f1203ed;

  public static final int setting = 0x7f1203ee;

  public static final int severe = 0x7f1203ef;

  public static final int severe_obesity = 0x7f1203f0;

  public static final int sex = 0x7f1203f1;

  public static final int shake_to_photo = 0x7f1203f2;

  public static final int shake_to_photo_describe = 0x7f1203f3;

  public static final int shake_to_photo_name = 0x7f1203f4;

  public static final int shake_to_photo_name_describe = 0x7f1203f5;

  public static final int shutdown = 0x7f1203f6;

  /**
   * From 0x7f1203f6 to 0x7f1203f9, the two values 0x3f7 and 0x3f8 are skipped.
   */
  public static final int sign_in_immediately = 0x7f1203f9;

  public static final int similar_recommendations = 0x7f1203fa;

  public static final int skinny = 0x7f1203fb;

  public static final int skype = 0x7f1203fc;

  public static final int sleep = 0x7f1203fd;

  public static final int sleep_aids = 0x7f1203fe;

  public static final int sleep_aids_desc = 0x7f1203ff;

  public static final int sleep_desc1 = 0x7f120400;

  public static final int sleep_desc2 = 0x7f120401;

  public static final int sleep_desc3 = 0x7f120402;

  public static final int sleep_duration = 0x7f120403;

  public static final int sleep_monitor = 0x7f120404;

  public static final int sleep_monitor_principle_describe = 0x7f120405;

  public static final int sleep_monitor_why_there_sleep_data = 0x7f120406;

  public static final int sleep_monitor_why_there_sleep_data_describe = 0x7f120407;

  public static final int sleep_music = 0x7f120408;

  public static final int sleep_music_desc = 0x7f120409;

  public static final int slide_up_on_the_finger_to_cancel_sending = 0x7f12040a;

  public static final int sms = 0x7f12040b;

  public static final int snapchat = 0x7f12040c;

  public static final int software_step_counting_desc = 0x7f12040d;

  public static final int soothes_and_decompresses = 0x7f12040e;

  public static final int soothes_and_decompresses_desc = 0x7f12040f;

  public static final int sos = 0x7f120410;

  public static final int spinning = 0x7f120411;

  public static final int sport = 0x7f120412;

  public static final int sport_continue = 0x7f120413;

  public static final int sport_data_create = 0x7f120414;

  public static final int sport_finish = 0x7f120415;

  public static final int sport_lock = 0x7f120416;

  public static final int sport_pause = 0x7f120417;

  public static final int sport_unlock = 0x7f120418;

  public static final int squats = 0x7f120419;

  public static final int stand = 0x7f12041a;

  public static final int start = 0x7f12041b;

  public static final int start_measuring = 0x7f12041c;

  public static final int start_time = 0x7f12041d;

  public static final int start_your_day = 0x7f12041e;

  public static final int startup_manager = 0x7f12041f;

  /**
   * From 0x7f12041f to 0x7f120421, the value 0x7f120420 is unassigned.
   */
  public static final int steady_lock_screen = 0x7f120421;

  public static final int steady_lock_screen_desc = 0x7f120422;

  public static final int step2 = 0x7f120423;

  public static final int step_count = 0x7f120424;

  public static final int step_count_inaccurate = 0x7f120425;

  public static final int step_count_instructions = 0x7f120426;

  public static final int step_counting_principle_introduce = 0x7f120427;

  public static final int step_data_sources_desc = 0x7f120428;

  public static final int step_desc1 = 0x7f120429;

  public static final int step_desc2 = 0x7f12042a;

  public static final int step_principle_desc = 0x7f12042b;

  public static final int step_principle_desc_1 = 0x7f12042c;

  public static final int step_principle_desc_2 = 0x7f12042d;

  public static final int step_principle_desc_3 = 0x7f12042e;

  public static final int step_principle_use_two_technology = 0x7f12042f;

  public static final int step_source = 0x7f120430;

  public static final int step_threshold = 0x7f120431;

  public static final int step_unit = 0x7f120432;

  public static final int steppers = 0x7f120433;

  public static final int stop = 0x7f120434;

  public static final int storage_camera_image_video = 0x7f120435;

  public static final int storage_camera_image_video_content = 0x7f120436;

  public static final int submit = 0x7f120437;

  public static final int submit_successful = 0x7f120438;

  public static final int success = 0x7f120439;

  public static final int sunday = 0x7f12043a;

  public static final int sunday1 = 0x7f12043b;

  public static final int sync_data = 0x7f12043c;

  public static final int sync_to_another_headset = 0x7f12043d;

  public static final int synchronize_watch_data = 0x7f12043e;

  public static final int system_fun = 0x7f12043f;

  public static final int system_permission = 0x7f120440;

  public static final int systolic_blood_pressure = 0x7f120441;

  public static final int systolic_blood_pressure_hyperbaria_range = 0x7f120442;

  public static final int tab_customized = 0x7f120443;

  public static final int tab_device = 0x7f120444;

  public static final int tab_exercise = 0x7f120445;

  public static final int tab_health = 0x7f120446;

  public static final int tab_main = 0x7f120447;

  public static final int tab_mine = 0x7f120448;

  public static final int target_step = 0x7f120449;

  public static final int target_weight = 0x7f12044a;

  public static final int temperature_unit = 0x7f12044b;

  public static final int tennis = 0x7f12044c;

  public static final int the_entry_is_illegal = 0x7f12044d;

  public static final int the_recording_is_too_short = 0x7f12044e;

  public static final int thinking = 0x7f12044f;

  public static final int thursday = 0x7f120450;

  public static final int thursday1 = 0x7f120451;

  public static final int tim = 0x7f120452;

  public static final int time = 0x7f120453;

  public static final int time_bottom_content = 0x7f120454;

  public static final int time_format = 0x7f120455;

  public static final int time_interval = 0x7f120456;

  public static final int time_show_12_hour = 0x7f120457;

  public static final int time_show_24_hour = 0x7f120458;

  public static final int time_top_content = 0x7f120459;

  public static final int times = 0x7f12045a;

  public static final int tips_read_and_agree = 0x7f12045b;

  public static final int title_cannot_be_empty = 0x7f12045c;

  public static final int title_heart_rate = 0x7f12045d;

  public static final int today = 0x7f12045e;

  public static final int today_step = 0x7f12045f;

  public static final int token_invalid_tips = 0x7f120460;

  public static final int total_exercise_duration = 0x7f120461;

  public static final int total_exercise_time = 0x7f120462;

  public static final int total_step = 0x7f120463;

  public static final int total_times = 0x7f120464;

  public static final int training_content = 0x7f120465;

  public static final int translate = 0x7f120466;

  public static final int treadmill = 0x7f120467;

  public static final int triple_hit = 0x7f120468;

  public static final int tuesday = 0x7f120469;

  public static final int tuesday1 = 0x7f12046a;

  public static final int turn_on = 0x7f12046b;

  public static final int type = 0x7f12046c;

  /**
   * From 0x7f12046c to 0x7f120477, the ten low values 0x46d through 0x476 have no field.
   */
  public static final int un_login_tips = 0x7f120477;

  public static final int unbind_device = 0x7f120478;

  public static final int unbind_device_tips = 0x7f120479;

  public static final int unit_cm = 0x7f12047a;

  public static final int unit_day = 0x7f12047b;

  public static final int unit_kg = 0x7f12047c;

  public static final int unit_millisecond = 0x7f12047d;

  public static final int unit_second = 0x7f12047e;

  public static final int unit_settings = 0x7f12047f;

  public static final int update = 0x7f120480;

  public static final int update_content = 0x7f120481;

  public static final int update_email_valid_email = 0x7f120482;

  public static final int update_ota_tips1 = 0x7f120483;

  public static final int update_ota_tips2 = 0x7f120484;

  public static final int update_ota_tips3 = 0x7f120485;

  public static final int update_success = 0x7f120486;

  public static final int update_tips = 0x7f120487;

  public static final int upgrade_not_complete_tips = 0x7f120488;

  public static final int urgent_help = 0x7f120489;

  public static final int urgent_help_describe = 0x7f12048a;

  public static final int usage_guide = 0x7f12048b;

  public static final int use_heart_rate_measurement_function = 0x7f12048c;

  public static final int use_heart_rate_measurement_function_describe = 0x7f12048d;

  public static final int use_need_permissions_title = 0x7f12048e;

  public static final int use_step1 = 0x7f12048f;

  public static final int use_step2 = 0x7f120490;

  public static final int use_step3 = 0x7f120491;

  public static final int use_tips = 0x7f120492;

  public static final int user_agreement = 0x7f120493;

  public static final int user_agreement_tag = 0x7f120494;

  public static final int valid_email = 0x7f120495;

  public static final int valid_phone = 0x7f120496;

  public static final int verification_code = 0x7f120497;

  public static final int verify_the_current_account = 0x7f120498;

  public static final int viber = 0x7f120499;

  public static final int vibrate = 0x7f12049a;

  public static final int vivo_funtouch_os = 0x7f12049b;

  public static final int voice_assistant = 0x7f12049c;

  public static final int volleyball = 0x7f12049d;

  public static final int volume_down = 0x7f12049e;

  public static final int volume_up = 0x7f12049f;

  public static final int wait_restart = 0x7f1204a0;

  public static final int walk = 0x7f1204a1;

  public static final int walking = 0x7f1204a2;

  /**
   * The run here is consecutive again, 0x7f1204a2 then 0x7f1204a3. From 0x7f120477 onward the
   * values rise by exactly one per field all the way to the last field.
   */
  public static final int wallet = 0x7f1204a3;

  public static final int wallpaper = 0x7f1204a4;

  public static final int warm_up_relax_heart_rate_range = 0x7f1204a5;

  public static final int watch = 0x7f1204a6;

  public static final int watch_being_updated_cannot_exited = 0x7f1204a7;

  public static final int watch_configuration = 0x7f1204a8;

  public static final int watch_connected = 0x7f1204a9;

  public static final int watch_connection = 0x7f1204aa;

  public static final int watch_connection_ble = 0x7f1204ab;

  public static final int watch_connection_ble_and_classic_bluetooth = 0x7f1204ac;

  public static final int watch_connection_ble_and_classic_bluetooth_describe = 0x7f1204ad;

  public static final int watch_connection_ble_describe = 0x7f1204ae;

  public static final int watch_connection_classic_bluetooth = 0x7f1204af;

  public static final int watch_connection_classic_bluetooth_describe = 0x7f1204b0;

  public static final int watch_could_found_time_pairing = 0x7f1204b1;

  public static final int watch_could_found_time_pairing_describe = 0x7f1204b2;

  public static final int watch_does_not_connect = 0x7f1204b3;

  public static final int watch_does_not_connect_describe = 0x7f1204b4;

  public static final int watch_not_connected = 0x7f1204b5;

  public static final int watch_parameters = 0x7f1204b6;

  public static final int watch_time_inaccurate = 0x7f1204b7;

  public static final int watch_time_inaccurate_description = 0x7f1204b8;

  public static final int wear_your_watch = 0x7f1204b9;

  public static final int wear_your_watch_describr = 0x7f1204ba;

  public static final int wearable_device_step_count_inaccurate = 0x7f1204bb;

  public static final int wearable_device_step_count_inaccurate_content1 = 0x7f1204bc;

  public static final int wearable_device_step_count_inaccurate_content2 = 0x7f1204bd;

  public static final int wearable_device_step_count_inaccurate_content3 = 0x7f1204be;

  public static final int wearable_device_step_count_inaccurate_title1 = 0x7f1204bf;

  public static final int wearable_device_step_count_inaccurate_title2 = 0x7f1204c0;

  public static final int wearable_device_step_count_inaccurate_title3 = 0x7f1204c1;

  public static final int weather_need_location_permission = 0x7f1204c2;

  public static final int weather_services_need_open_gps = 0x7f1204c3;

  public static final int websocket_not_connected_tips = 0x7f1204c4;

  public static final int wechat = 0x7f1204c5;

  public static final int wechat_not_installed = 0x7f1204c6;

  public static final int wednesday = 0x7f1204c7;

  public static final int wednesday1 = 0x7f1204c8;

  /**
   * week is 0x7f1204c9, and the seven fields that follow take 0x7f1204ca through 0x7f1204d0 in the
   * order written. That order is the order of the names in the file, so position in a week cannot
   * be inferred from the value.
   */
  public static final int week = 0x7f1204c9;

  public static final int week_fri = 0x7f1204ca;

  public static final int week_mon = 0x7f1204cb;

  public static final int week_sat = 0x7f1204cc;

  public static final int week_sun = 0x7f1204cd;

  public static final int week_thurs = 0x7f1204ce;

  public static final int week_tues = 0x7f1204cf;

  public static final int week_wed = 0x7f1204d0;

  public static final int weibo = 0x7f1204d1;

  public static final int weight = 0x7f1204d2;

  public static final int weight_bmi_calc_method = 0x7f1204d3;

  public static final int weight_desc = 0x7f1204d4;

  public static final int weight_exist_tip = 0x7f1204d5;

  public static final int weight_index_bmi = 0x7f1204d6;

  public static final int weight_range = 0x7f1204d7;

  public static final int weight_unit_kg = 0x7f1204d8;

  public static final int welcome_use = 0x7f1204d9;

  public static final int whatsapp = 0x7f1204da;

  public static final int white_noise = 0x7f1204db;

  public static final int white_noise_des = 0x7f1204dc;

  public static final int why_can_receive_incoming_calls_on_my_watch = 0x7f1204dd;

  public static final int why_can_receive_incoming_calls_on_my_watch_describe = 0x7f1204de;

  public static final int why_connect_fail = 0x7f1204df;

  public static final int why_device_not_found = 0x7f1204e0;

  public static final int why_need_keep_running_background = 0x7f1204e1;

  public static final int why_need_keep_running_background_exegesis = 0x7f1204e2;

  public static final int why_need_keep_running_background_introduce = 0x7f1204e3;

  public static final int why_raise_your_hand_measure_your_heart_rate = 0x7f1204e4;

  public static final int why_raise_your_hand_measure_your_heart_rate_describe = 0x7f1204e5;

  public static final int why_watch_doesn_show_weather = 0x7f1204e6;

  public static final int why_watch_doesn_show_weather_describe = 0x7f1204e7;

  public static final int why_you_need_call_these_permissions = 0x7f1204e8;

  public static final int why_you_need_call_these_permissions_describe = 0x7f1204e9;

  public static final int workout_open_gps_msg = 0x7f1204ea;

  public static final int workout_record_cannot_save_msg = 0x7f1204eb;

  public static final int workout_service_notification = 0x7f1204ec;

  public static final int x = 0x7f1204ed;

  public static final int yoga = 0x7f1204ee;

  public static final int yyyy_mm = 0x7f1204ef;

  public static final int yyyy_mm_dd = 0x7f1204f0;

  /**
   * This is the highest value in the class. 0x7f1204f1 is 2131886080 + 1265 = 2131887345 in
   * decimal. It lies 0x4d6, or 1238, above the first field's 0x7f12001b. Every value in the class
   * falls inside that closed range, but not every number in the range has a field.
   */
  public static final int zalo = 0x7f1204f1;

  /**
   * This is the only constructor, and it is private, so no code outside the class can create an
   * instance. All access goes through the static fields.
   */
  private R$string() {}
}
