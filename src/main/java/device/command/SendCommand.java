/*
 * Maps each command the app sends down to the device to a Chinese description and an integer key.
 * The 15 keys run from 0x1 to 0xf without gaps, in declaration order.
 */
package device.command;

/**
 * App下发指令
 */
public enum SendCommand {

    SEND_BUSINESS_CARD("设置应用名片", 0x1),

    SEND_SOS_NUMBER("设置 SOS号码", 0x2),

    SEND_DAILY_WEATHER("发送当日天气", 0x3),

    SEND_WEATHER_FORECAST("发送天气预报", 0x4),

    SEND_CALL_NOTIFICATION("发送来电通知", 0x5),

    SEND_MESSAGE_PUSH_NOTIFICATION("发送消息推送通知", 0x6),

    SEND_FIND_DEVICE("查找设备", 0x7),

    SEND_REMOTE_PHOTOGRAPHY("摇摇拍照", 0x8),

    SEND_HEART_RATE_MEASUREMENT("App下发心率测量", 0x9),

    SEND_BLOOD_PRESSURE_MEASUREMENT("App下发血压测量", 0xa),

    SEND_BLOOD_OXYGEN_MEASUREMENT("App下发血氧测量", 0xb),

    SEND_BODY_TEMPERATURE_MEASUREMENT("App下发体温测量", 0xc),

    /**
     * The last three constants are the power and reset commands: shutdown 0xd, which is ordinal 12
     * plus 1, then restart 0xe and factory reset 0xf.
     */
    SEND_SHUTDOWN("设备关机", 0xd),

    SEND_RESTART("设备重启", 0xe),

    SEND_FACTORY_RESET("将设备恢复出厂", 0xf);

    /**
     * Declared before description, but the constructor still takes the description first, matching
     * the argument order the constants use.
     */
    private final int key;

    private final String description;

    SendCommand(String description, int key) {
        this.key = key;
        this.description = description;
    }

    /**
     * Returns all 15 constants in declaration order, in a new array on every call.
     */
    public static SendCommand[] allValues() {
        return new SendCommand[]{
                SEND_BUSINESS_CARD, SEND_SOS_NUMBER, SEND_DAILY_WEATHER, SEND_WEATHER_FORECAST,
                SEND_CALL_NOTIFICATION, SEND_MESSAGE_PUSH_NOTIFICATION, SEND_FIND_DEVICE,
                SEND_REMOTE_PHOTOGRAPHY, SEND_HEART_RATE_MEASUREMENT, SEND_BLOOD_PRESSURE_MEASUREMENT,
                SEND_BLOOD_OXYGEN_MEASUREMENT, SEND_BODY_TEMPERATURE_MEASUREMENT, SEND_SHUTDOWN,
                SEND_RESTART, SEND_FACTORY_RESET
        };
    }

    public String getDescription() {
        return description;
    }

    public int getKey() {
        // Keys overlap with other command enums; 0x1 here is also GET_DEVICE_STATE's key in
        // QueryCommand, so a key alone does not identify the command.
        return key;
    }
}
