/*
 * Maps each setting category to a Chinese description and an integer key. The keys run from 0x1
 * for pairing to 0x5 for user info, each equal to ordinal() + 1.
 */
package device.command;

/**
 * 设置分类
 */
public enum SettingType {

    PAIRED_DEVICE("与设备配对", 0x1),

    SET_TIME("设置设备时间", 0x2),

    SET_LANGUAGE("设置设备语言", 0x3),

    SET_UNIT("设置显示单位", 0x4),

    SET_USER_INFO("设置用户信息", 0x5);

    private final String description;

    private final int key;

    SettingType(String description, int key) {
        this.description = description;
        this.key = key;
    }

    /**
     * Returns the five constants in declaration order, in a new array on every call.
     */
    public static SettingType[] allValues() {
        return new SettingType[]{
                PAIRED_DEVICE, SET_TIME, SET_LANGUAGE, SET_UNIT, SET_USER_INFO
        };
    }

    public String getDescription() {
        return description;
    }

    public int getKey() {
        return key;
    }
}
