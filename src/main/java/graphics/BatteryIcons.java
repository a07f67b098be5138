package graphics;

import com.talvofen.imegoo.R;

/**
 * description ：电量百分比对应的电池图标（每 10% 一档）
 */
public abstract class BatteryIcons {

    public static final int[] ICONS = {
            R.mipmap.ic_device_battery_0, R.mipmap.ic_device_battery_1, R.mipmap.ic_device_battery_2,
            R.mipmap.ic_device_battery_3, R.mipmap.ic_device_battery_4, R.mipmap.ic_device_battery_5,
            R.mipmap.ic_device_battery_6, R.mipmap.ic_device_battery_7, R.mipmap.ic_device_battery_8,
            R.mipmap.ic_device_battery_9, R.mipmap.ic_device_battery_10};

    public static int getIconRes(int battery) {
        int level = Math.max(0, Math.min(100, battery));
        return ICONS[(level + 5) / 10];
    }
}
