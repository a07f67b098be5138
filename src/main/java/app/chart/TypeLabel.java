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

    public int getResId() {
        switch (type) {
            case 0:
                return R.string.physical;
            case 1:
                return R.string.smoke;
            case 3:
                return R.string.sleep_deprivation;
            case 4:
                return R.string.movement;
            case 5:
                return R.string.fall;
            case 6:
                return R.string.attendance;
            case 8:
                return R.string.weight_feeding;
            case 10:
                return R.string.fatigue_driving;
            case 11:
                return R.string.contactless_attendance;
            case 12:
                return R.string.cessation;
            case 13:
                return R.string.sitting_posture;
            case 14:
                return R.string.sos_alert;
            case 15:
                return R.string.location_tracking;
            default:
                return -1;
        }
    }

    public String getValue() {
        return value;
    }
}
