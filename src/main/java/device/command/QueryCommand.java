/*
 * Maps each device query to a Chinese description and an integer key. The keys run from 0x1 to 0x6
 * in declaration order, so each key equals ordinal() + 1.
 */
package device.command;

/**
 * 查询类型
 */
public enum QueryCommand {

    GET_DEVICE_STATE("获取设备状态", 0x1),

    GET_CONTACT_SUPPORT_COUNT("获取设备联系人最大数量", 0x2),

    GET_CONTACT_MD5("获取联系人MD5", 0x3),

    GET_MESSAGE_NOTIFICATION_MAX_LENGTH("获取消息通知支持最大的长度", 0x4),

    /**
     * Per its description, this query asks for the device's MAC address and name together.
     */
    GET_DEVICE_INFO("获取设备信息（MAC+名称）", 0x5),

    GET_DEVICE_BT_STATE("获取设备经典蓝牙（BI）状态）", 0x6);

    private final String description;

    private final int key;

    QueryCommand(String description, int key) {
        this.description = description;
        this.key = key;
    }

    /**
     * Returns all six constants in declaration order in a new array, so callers can change it
     * without affecting later calls.
     */
    public static QueryCommand[] allValues() {
        return new QueryCommand[]{
                GET_DEVICE_STATE, GET_CONTACT_SUPPORT_COUNT, GET_CONTACT_MD5, GET_MESSAGE_NOTIFICATION_MAX_LENGTH,
                GET_DEVICE_INFO, GET_DEVICE_BT_STATE
        };
    }

    public String getDescription() {
        return description;
    }

    public int getKey() {
        return key;
    }
}
