/*
 * Pairs each bind operation with a Chinese description and an integer key: BIND is 0x1 and UNBIND
 * is 0x2.
 */
package device.command;

/**
 * 设备绑定
 */
public enum BindCommand {

    BIND("绑定设备", 0x1),

    UNBIND("解绑设备", 0x2);

    private final String description;

    private final int key;

    BindCommand(String description, int key) {
        this.description = description;
        this.key = key;
    }

    /**
     * Builds a new array on every call, so a caller that changes it affects no one else.
     */
    public static BindCommand[] allValues() {
        return new BindCommand[]{
                BIND, UNBIND
        };
    }

    public String getDescription() {
        return description;
    }

    public int getKey() {
        return key;
    }
}
