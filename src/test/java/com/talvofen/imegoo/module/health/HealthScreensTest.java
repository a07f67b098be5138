package com.talvofen.imegoo.module.health;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talvofen.db.entity.StepRecordEntity;
import com.talvofen.kernel.mutual.repository.SqDataModelRepository;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Steps and heart rate screens on Room rows and the watch stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HealthScreensTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void steps(LocalDate day, int hour, int step) {
        SqDataModelRepository.getInstance().getStepRecordDBService()
                .insert(new StepRecordEntity(day.toString(), 0, "C0:11:22:33:44:55", hour, 10 * step, 70 * step, step, 0, 0, 0));
    }

    /** Day = the hours of the selected day, week = its Sunday-to-Saturday, month = its calendar month; averages over days with steps. */
    @Test
    public void stepSumsPerDayWeekAndMonth() {
        LocalDate today = LocalDate.now();
        LocalDate[] days = {today, today.minusDays(1), today.minusDays(8), today.minusDays(40)};
        int[] counts = {1500, 2000, 3000, 4000};
        steps(today, 8, 1200);
        steps(today, 9, 300);
        for (int i = 1; i < days.length; i++) {
            steps(days[i], 10, counts[i]);
        }
        LocalDate weekStart = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
        int week = 0, weekDays = 0, month = 0, monthDays = 0;
        for (int i = 0; i < days.length; i++) {
            if (!days[i].isBefore(weekStart) && !days[i].isAfter(weekStart.plusDays(6))) {
                week += counts[i];
                weekDays++;
            }
            if (days[i].getMonth() == today.getMonth() && days[i].getYear() == today.getYear()) {
                month += counts[i];
                monthDays++;
            }
        }

        StepActivity activity = Robolectric.buildActivity(StepActivity.class).setup().get();
        idle();
        assertEquals("1500", activity.getBinding().textView1.getText().toString());
        assertEquals("5000", activity.getBinding().textView8.getText().toString());

        activity.getBinding().healthDataHead.tabLayout.getTabAt(1).select();
        idle();
        assertEquals(String.valueOf(week), activity.getBinding().textView1.getText().toString());
        assertEquals(String.valueOf(week / weekDays), activity.getBinding().textView8.getText().toString());

        activity.getBinding().healthDataHead.tabLayout.getTabAt(2).select();
        idle();
        assertEquals(String.valueOf(month), activity.getBinding().textView1.getText().toString());
        assertEquals(String.valueOf(month / monthDays), activity.getBinding().textView8.getText().toString());
    }
}
