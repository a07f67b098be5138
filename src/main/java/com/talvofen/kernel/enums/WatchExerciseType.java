/*
 * Exercise kinds, each pairing a code with a display label; the codes run from 0 to 19 in
 * declaration order. getCode returns the stored value, so codes stay fixed if constants are
 * reordered.
 */
package com.talvofen.kernel.enums;

public enum WatchExerciseType {
    BADMINTON(0, "羽毛球"),
    JUMP_ROPE(1, "跳绳"),
    STEPPERS(2, "踏步机"),
    SQUATS(3, "深蹲"),
    PING_PONG(4, "乒乓球"),
    TREADMILL(5, "跑步机"),
    VOLLEYBALL(6, "排球"),
    BASKETBALL(7, "篮球"),
    WALKING(8, "健走"),
    OUTDOOR_RUNNING(9, "户外跑"),
    ELLIPTICAL(10, "椭圆机"),
    YOGA(11, "瑜伽"),
    ROWING_MACHINE(12, "划船机"),
    SPINNING(13, "动感单车"),
    MOUNTAIN_CLIMBING(14, "爬山"),
    TENNIS(15, "网球"),
    CYCLING(16, "骑行"),
    BASEBALL(17, "棒球"),
    RUGBY(18, "橄榄球"),
    LIFTING_WEIGHTS(19, "举重");

    private int code;
    private String desc;

    WatchExerciseType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
