/*
 * Pairs a numeric feature type with a text value and maps the type to a connected-state icon
 * resource.
 */
package app.chart;

import com.talvofen.imegoo.R;

public class TypeLabel {
    public Integer type;
    public String value;

    public TypeLabel(Integer type, String value) {
        this.type = type;
        this.value = value;
    }


    public Integer getType() {
        return type;
    }

    /**
     * Types 0, 1, 3 to 6, 8 and 10 to 15 have icons. Types 2, 7 and 9, and any other value, return
     * -1, which is not a resource id, so callers can test for it before loading an image.
     */
    public int getResId() {
        // type is an Integer that the switch unboxes, so a null type throws NullPointerException
        // instead of reaching the default branch.
        switch (type) {
            case 0:
                return R.mipmap.ic_device_notification_connected;
            case 1:
                return R.mipmap.ic_device_time_format_connected;
            case 3:
                return R.mipmap.ic_device_find_device_connected;
            case 4:
                return R.mipmap.ic_device_take_photo_connected;
            case 5:
                return R.mipmap.ic_device_alarm_connected;
            case 6:
                return R.mipmap.ic_device_contact_connected;
            case 8:
                return R.mipmap.ic_device_wallet_connected;
            case 10:
                return R.mipmap.ic_device_drink_water_reminder_connected;
            case 11:
                return R.mipmap.ic_device_sedentary_reminder_connected;
            case 12:
                return R.mipmap.ic_device_menstrual_reminder_connected;
            case 13:
                return R.mipmap.ic_device_no_disturb_mode_connected;
            case 14:
                return R.mipmap.ic_device_rotate_wrist_open_screen_connected;
            case 15:
                return R.mipmap.ic_device_sleep_detection_connected;
            default:
                return -1;
        }
    }

    public String getValue() {
        return value;
    }
}
