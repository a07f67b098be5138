/*
 * Maps each kind of health data request to a Chinese description and an integer key. The keys run
 * from 0x1 to 0x12 without gaps, in the same order as the constants.
 */
package device.command;

/**
 * 获取数据类型
 */
public enum GetDataCommand {

    /**
     * Each key equals ordinal() + 1. For example, GET_BODY_TEMPERATURE_RECORD has ordinal 9 and
     * key 0xa, which is 10.
     */
    GET_CURRENT_STEP("获取当前计步数据", 0x1),

    /**
     * The current-value constants get odd keys and the matching today-or-history record constants
     * get the next even key, up to GET_SPORT_RECORD at 0x6. From GET_HEART_RATE_RECORD on, every
     * constant is a record request.
     */
    GET_STEP_RECORD("获取当天或历史计步记录", 0x2),

    GET_CURRENT_SLEEP("获取当前睡眠数据", 0x3),

    GET_SLEEP_RECORD("获取当天或历史睡眠记录", 0x4),

    GET_CURRENT_SPORT_DATA("获取当前运动数据", 0x5),

    GET_SPORT_RECORD("获取当天或历史运动记录", 0x6),

    GET_HEART_RATE_RECORD("获取当天或历史心率记录", 0x7),

    GET_BLOOD_PRESSURE_RECORD("获取当天或历史血压数据", 0x8),

    GET_BLOOD_OXYGEN_RECORD("获取当天或历史血氧数据", 0x9),

    GET_BODY_TEMPERATURE_RECORD("获取当天或历史体温记录", 0xa),

    GET_BREATHE_RECORD("获取当天或历史呼吸记录", 0xb),

    GET_MET_RECORD("获取当天或历史梅脱记录", 0xc),

    GET_PAI_RECORD("获取当天或历史PAI记录", 0xd),

    GET_PRESSURE_RECORD("获取当天或历史压力记录", 0xe),

    GET_BLOOD_LIPIDS_RECORD("获取当天或历史血脂记录", 0xf),

    GET_BLOOD_SUGAR_RECORD("获取当天或历史血糖记录", 0x10),

    GET_URIC_ACID_RECORD("获取当天或历史尿酸记录", 0x11),

    GET_MINDFULNESS_RECORD("获取当天或历史正念记录", 0x12);

    private final String description;

    private final int key;

    GetDataCommand(String description, int key) {
        this.description = description;
        this.key = key;
    }

    /**
     * Returns all 18 constants in declaration order, in a new array on every call, so callers may
     * change it freely.
     */
    public static GetDataCommand[] allValues() {
        return new GetDataCommand[]{
                GET_CURRENT_STEP, GET_STEP_RECORD, GET_CURRENT_SLEEP, GET_SLEEP_RECORD,
                GET_CURRENT_SPORT_DATA, GET_SPORT_RECORD, GET_HEART_RATE_RECORD, GET_BLOOD_PRESSURE_RECORD,
                GET_BLOOD_OXYGEN_RECORD, GET_BODY_TEMPERATURE_RECORD, GET_BREATHE_RECORD, GET_MET_RECORD,
                GET_PAI_RECORD, GET_PRESSURE_RECORD, GET_BLOOD_LIPIDS_RECORD, GET_BLOOD_SUGAR_RECORD,
                GET_URIC_ACID_RECORD, GET_MINDFULNESS_RECORD
        };
    }

    public String getDescription() {
        return description;
    }

    public int getKey() {
        // Keys are unique only within this enum: 0x1 here is also BIND's key in BindCommand, so
        // the enum type must travel with the key.
        return key;
    }
}
