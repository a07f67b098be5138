package device.command;

/**
 * 耳机仓操作
 */
public enum HeadphoneCommand {

    GET_HEADPHONE_BOX_DATA("获取耳机仓实时数据", 0x1),

    SYNC_BOX_AND_HEAD_PHONE_CONNECTED_STATE("同步耳机仓与耳机连接状态", 0x2),

    SET_IN_EAR_CHECK("设置入耳检测", 0x3),

    SET_AUDIO_MODE("设置音频模式", 0x4),

    SET_NOISE_REDUCTION_MODE("设置降噪模式", 0x5),

    SET_EQ_MODE("设置EQ模式", 0x6),

    CUSTOMIZE_EQ_MODE("自定义EQ", 0x7),

    SET_KEY_BUTTON("设置按键", 0x8),

    SET_FIND_HEAD_PHONE("查找耳机", 0x9),

    SET_HEAD_PHONE_BOX_NAME("设置耳机仓名称", 0xa),

    SET_HEAD_PHONE_NAME("设置耳机名称", 0xb);

    private final String description;

    private final int key;

    HeadphoneCommand(String description, int key) {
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
