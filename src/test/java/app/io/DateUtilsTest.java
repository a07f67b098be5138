package app.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The step, heart-rate and sleep history screens fill a week from getWeekStart and put each record at
 * getDayOfWeek - 1, a month from getMonthStart and getDayOfMonth - 1.
 */
public class DateUtilsTest {

    @Test
    public void weekRunsSundayToSaturdayAndDayOfWeekIndexesIt() {
        // 2024-03-06 is a Wednesday
        assertEquals("2024-03-03", DateUtils.getWeekStart("2024-03-06"));
        assertEquals("2024-03-09", DateUtils.getWeekEnd("2024-03-06"));
        assertEquals("2024-03-03", DateUtils.getWeekStart("2024-03-03"));
        assertEquals("2024-03-02", DateUtils.getWeekEnd("2024-03-02"));
        String start = DateUtils.getWeekStart("2024-03-06");
        for (int i = 0; i < 7; i++) {
            String day = DateUtils.formatDateString(DateUtils.addDays(DateUtils.parseDay(start), i));
            assertEquals(i + 1, DateUtils.getDayOfWeek(DateUtils.parseDay(day)));
        }
    }

    @Test
    public void monthBoundsAndLengthFollowTheCalendar() {
        assertEquals("2024-02-01", DateUtils.getMonthStart("2024-02-17"));
        assertEquals("2024-02-29", DateUtils.getMonthEnd("2024-02-17"));
        assertEquals(29, DateUtils.getDaysInMonth(DateUtils.parseDay("2024-02-10")));
        assertEquals("2023-12-31", DateUtils.getWeekStart("2024-01-02"));
        assertEquals(34, DateUtils.daysBetween("2024-01-27", "2024-03-01"));
        assertEquals(0, DateUtils.daysBetween("2024-03-01", "2024-03-01"));
    }

    @Test
    public void parsingKeepsDateAndPatternApartAndFailsSoftly() {
        long millis = DateUtils.parseToMillis("2024-03-06 08:30", "yyyy-MM-dd HH:mm");
        assertEquals(millis, DateUtils.parseDateTime("yyyy-MM-dd HH:mm", "2024-03-06 08:30"));
        assertEquals("2024-03-06 08:30", DateUtils.format(millis, "yyyy-MM-dd HH:mm"));
        assertEquals(0, DateUtils.parseToMillis("not a date", "yyyy-MM-dd"));
        assertTrue(DateUtils.isSameDay(millis, millis + 60_000));
        assertFalse(DateUtils.isSameDay(millis, DateUtils.parseToMillis("2024-03-07", "yyyy-MM-dd")));
    }
}
