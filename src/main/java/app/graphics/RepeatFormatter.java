package app.graphics;

import android.content.Context;
import android.view.View;

import com.talvofen.imegoo.R;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * description ：重复日期、时间、小数的显示文字；表盘元素颜色与手表 RGB565 的互转；布局方向
 */
public abstract class RepeatFormatter {

    /**
     * 闹钟重复：bit0~bit6 为周一~周日
     */
    public static String formatRepeat(Context context, int repeat) {
        if ((repeat & 0x7F) == 0) {
            return context.getString(R.string.alarm_repeat_once);
        }
        if ((repeat & 0x7F) == 0x7F) {
            return context.getString(R.string.every_day);
        }
        String[] weekdays = DateFormatSymbols.getInstance().getShortWeekdays();
        int[] days = {Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY,
                Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY};
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            if ((repeat & (1 << i)) != 0) {
                names.add(weekdays[days[i]]);
            }
        }
        return String.join(" ", names);
    }

    /**
     * 表盘预览中日期旁的星期
     */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("EEE", Locale.getDefault()).format(millis);
    }

    public static String formatHour(int hour) {
        return String.format(Locale.getDefault(), "%02d:00", hour);
    }

    public static String formatDecimal(double value) {
        return String.format(Locale.getDefault(), "%.2f", value);
    }

    /**
     * ARGB 颜色 -> 手表的 RGB565
     */
    public static long toUnsignedColor(int color) {
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = color & 0xFF;
        return ((r >> 3) << 11) | ((g >> 2) << 5) | (b >> 3);
    }

    /**
     * 手表的 RGB565 -> 不透明的 ARGB 颜色
     */
    public static int toRgb(int rgb565) {
        int r = (rgb565 >> 11) & 0x1F;
        int g = (rgb565 >> 5) & 0x3F;
        int b = rgb565 & 0x1F;
        return 0xFF000000 | ((r << 3 | r >> 2) << 16) | ((g << 2 | g >> 4) << 8) | (b << 3 | b >> 2);
    }

    public static boolean isRtlLayout(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
