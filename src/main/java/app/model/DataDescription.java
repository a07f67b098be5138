/*
 * Keys for explanatory texts on health metrics such as steps, heart rate, blood oxygen, sleep,
 * blood pressure and weight. allValues lists every constant in declaration order, the same content
 * as values().
 */
package app.model;

public enum DataDescription {
    CLOVER_DATA_DESC,       //苜蓿描述
    STEP_DESC,              //计步描述
    INACCURATE_STEP_COUNT,  //步数不准确
    STEP_DESC2,             //计步描述2
    STEP_COUNTING_PRINCIPLE_INTRODUCE,//计步原理介绍
    WEARABLE_DEVICE_STEP_COUNT_INACCURATE, //计步可穿戴设备描述
    HEART_RATE_DESC,        //心率描述
    OXYGEN_SATURATION_DESC, //血氧描述
    SLEEP_DESC,             //睡眠描述
    BLOOD_PRESSURE_DESC,    //血压描述
    WEIGHT,                 //体重
    ;

    /**
     * Builds a new array on each call, so a caller may change the result without affecting later
     * calls.
     */
    public static DataDescription[] allValues() {
        return new DataDescription[]{
                CLOVER_DATA_DESC,
                STEP_DESC,
                INACCURATE_STEP_COUNT,
                STEP_DESC2,
                STEP_COUNTING_PRINCIPLE_INTRODUCE,
                WEARABLE_DEVICE_STEP_COUNT_INACCURATE,
                HEART_RATE_DESC,
                OXYGEN_SATURATION_DESC,
                SLEEP_DESC,
                BLOOD_PRESSURE_DESC,
                WEIGHT,
        };
    }
}
