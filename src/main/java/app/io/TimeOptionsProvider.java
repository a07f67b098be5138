package app.io;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * description ：时间选择器的选项：小时、分钟、提醒间隔（分钟）、步数阈值
 */
public class TimeOptionsProvider {

    private static final TimeOptionsProvider INSTANCE = new TimeOptionsProvider();

    public static TimeOptionsProvider getInstance() {
        return INSTANCE;
    }

    private static List<String> range(int from, int to, int step) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i += step) {
            list.add(String.format(Locale.ENGLISH, "%02d", i));
        }
        return list;
    }

    public List<String> getHours() {
        return range(0, 23, 1);
    }

    public List<String> getMinutes() {
        return range(0, 59, 1);
    }

    public List<String> getIntervals() {
        return range(30, 240, 30);
    }

    public List<String> getStepList() {
        return range(5, 100, 5);
    }
}
