/*
 * Maps each dial operation to a Chinese description and an integer key, and allValues lists them
 * in declaration order.
 */
package device.command;

/**
 * 表盘操作
 */
public enum DialCommand {

    GET_ALL_DIAL_INFO("获取所有表盘信息", 0x1),

    GET_DIY_DIAL_INFO("获取DIY表盘信息", 0x2),

    SET_DIY_DIAL("设置DIY表盘", 0x3),

    SET_DEFAULT_DIAL("设置/切换 当前显示表盘", 0x4),

    /**
     * The keys skip 0x5, so a key cannot be derived from the ordinal here: this constant has
     * ordinal 4 but key 0x6.
     */
    NOTIFICATION_DIAL_UPDATE("通知表盘更新", 0x6);

    private final String description;

    private final int key;

    DialCommand(String description, int key) {
        this.description = description;
        this.key = key;
    }

    public static DialCommand[] allValues() {
        return new DialCommand[]{
                GET_ALL_DIAL_INFO, GET_DIY_DIAL_INFO, SET_DIY_DIAL, SET_DEFAULT_DIAL, NOTIFICATION_DIAL_UPDATE
        };
    }

    public String getDescription() {
        return description;
    }

    public int getKey() {
        return key;
    }
}
