package commandtype;

/**
 * 协议帧的功能分组（帧头第 3 字节），收发两端共用
 */
public enum CommandType {

    BIND("设备绑定", 0x01),

    APP_INIT_SET("App初始化设置", 0x02),

    FUNCTION_SET("设备功能设置", 0x03),

    APP_ACTIVE("App主动下发", 0x04),

    DEVICE_ACTIVE("设备主动上报", 0x05),

    APP_DEVICE_IN_TURN("App查询设备信息", 0x06),

    DATA_SYNC("数据同步", 0x07),

    DIAL_PUSH("表盘操作", 0x08),

    PUSH_QR_CODE("钱包二维码", 0x09),

    OTA("固件升级", 0x0A),

    HEAD_PHONE_BOX("耳机仓", 0x0B),

    E_CIGARETTES("电子烟", 0x0C);

    private final String description;

    private final int key;

    CommandType(String description, int key) {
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
