package app.io;

import com.talvofen.kernel.Utils;

/**
 * description ：秒数格式化为时长文本
 */
public class TimeFormatter {

    public static long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * 不足一小时为 mm:ss，否则 HH:mm:ss
     */
    public static String formatHourMinuteSecond(int seconds) {
        return Utils.formatSecondsHHmmss(seconds);
    }

    public static String formatHourMinute(int seconds) {
        return Utils.formatSecondsToHHmm(seconds);
    }

    public static String formatMinuteSecond(int seconds) {
        return Utils.formatSecondsToMmSs(seconds);
    }
}
