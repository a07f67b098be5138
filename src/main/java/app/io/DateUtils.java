package app.io;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * description ：日期工具。日期字符串默认 yyyy-MM-dd，一周从周日开始（与 Calendar.DAY_OF_WEEK 一致）
 */
public class DateUtils {

    public static final String DAY_PATTERN = "yyyy-MM-dd";
    public static final SimpleDateFormat DAY_FORMAT = new SimpleDateFormat(DAY_PATTERN, Locale.ENGLISH);

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    public static String format(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    public static String formatDateString(Date date) {
        return format(date, DAY_PATTERN);
    }

    /**
     * 解析失败返回 null
     */
    public static Date parse(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static Date parseDay(String date) {
        return parse(date, DAY_PATTERN);
    }

    /**
     * 解析失败返回 0
     */
    public static long parseToMillis(String date, String pattern) {
        Date d = parse(date, pattern);
        return d == null ? 0 : d.getTime();
    }

    public static long parseDateTime(String pattern, String date) {
        return parseToMillis(date, pattern);
    }

    private static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public static Date addDays(Date date, int days) {
        Calendar calendar = calendar(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    public static Date addMonths(Date date, int months) {
        Calendar calendar = calendar(date);
        calendar.add(Calendar.MONTH, months);
        return calendar.getTime();
    }

    /**
     * 所在周的周日
     */
    public static String getWeekStart(String day) {
        Date date = parseDay(day);
        return formatDateString(addDays(date, 1 - getDayOfWeek(date)));
    }

    /**
     * 所在周的周六
     */
    public static String getWeekEnd(String day) {
        Date date = parseDay(day);
        return formatDateString(addDays(date, 7 - getDayOfWeek(date)));
    }

    public static String getMonthStart(String day) {
        Date date = parseDay(day);
        return formatDateString(addDays(date, 1 - getDayOfMonth(date)));
    }

    public static String getMonthEnd(String day) {
        Date date = parseDay(day);
        return formatDateString(addDays(date, getDaysInMonth(date) - getDayOfMonth(date)));
    }

    public static int getDaysInMonth(Date date) {
        return calendar(date).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 1 为周日 … 7 为周六
     */
    public static int getDayOfWeek(Date date) {
        return calendar(date).get(Calendar.DAY_OF_WEEK);
    }

    public static int getDayOfMonth(Date date) {
        return calendar(date).get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 两个日期相差的天数
     */
    public static int daysBetween(String start, String end) {
        Calendar from = calendar(parseDay(start));
        Calendar to = calendar(parseDay(end));
        int days = 0;
        while (from.before(to)) {
            from.add(Calendar.DAY_OF_MONTH, 1);
            days++;
        }
        while (to.before(from)) {
            to.add(Calendar.DAY_OF_MONTH, 1);
            days--;
        }
        return days;
    }

    public static boolean isSameDay(long first, long second) {
        return format(first, DAY_PATTERN).equals(format(second, DAY_PATTERN));
    }

    /**
     * 今天以后的日期不可选
     */
    public static boolean isDisabledDate(String day) {
        return day.compareTo(format(new Date(), DAY_PATTERN)) > 0;
    }

    public static int getCurrentHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static int getCurrentMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }
}
