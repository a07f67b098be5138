package device.command;

/**
 * 固件升级
 */
public enum OtaCommand {

    OTA_UPGRADE_NEGOTIATIONS("OTA升级协商", 0x1),

    GET_OTA_UPGRADE_STATE("获取OTA升级状态", 0x2),

    INITIATE_OTA_UPGRADE("重启设备进入OTA升级", 0x3);

    private final String description;

    private final int key;

    OtaCommand(String description, int key) {
        this.description = description;
        this.key = key;
    }

    public String getDescription() {
        return description;
    }

    public int getKey() {
        return key;
    }
}
