package com.talvofen.imegoo.module.health;

import static com.talvofen.imegoo.ui.main.HomeTab.idle;
import static com.talvofen.imegoo.ui.main.HomeTab.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talvofen.db.entity.RecordEntity;
import com.talvofen.db.entity.StepRecordEntity;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.ui.main.HomeTab;
import com.talvofen.kernel.mutual.repository.SqDataModelRepository;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Steps and heart rate, opened from the Home tab's shortcuts, on Room and the watch stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HealthScreensTest {

    private HomeTab tab;

    @Before
    public void setUp() {
        tab = new HomeTab().bindWatch().open();
    }

    @After
    public void tearDown() {
        tab.close();
    }

    private static void steps(LocalDate day, int hour, int step) {
        SqDataModelRepository.getInstance().getStepRecordDBService()
                .insert(new StepRecordEntity(day.toString(), 0, HomeTab.MAC, hour, 10 * step, 70 * step, step, 0, 0, 0));
    }

    /** Day = the hours of the selected day, week = its Sunday to Saturday, month = its calendar month; averages over days with steps. */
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

        StepActivity activity = HomeTab.follow(tab.tapShortcut(5), StepActivity.class);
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

        tap(activity.getBinding().healthDataHead.descButton);
        assertEquals(com.talvofen.imegoo.ui.health.desc.FuncDescActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Measure asks the watch (APP_ACTIVE heart-rate measurement on); its 0x11 result lands in Room and on the day chart. */
    @Test
    public void heartRateMeasurementResultFromTheWatch() {
        HeartRateActivity activity = HomeTab.follow(tab.tapShortcut(6), HeartRateActivity.class);
        int sent = tab.watch.received().size();

        tap(activity.getBinding().actionButton);
        byte[] frame = tab.watch.received().get(sent);
        assertEquals(0x04, frame[2]); // APP_ACTIVE
        assertFalse(activity.getBinding().actionButton.isEnabled());

        tab.watch.sendEvent(0x11, new byte[]{0, 0, (byte) 0x8C, (byte) 0xA0, 1, 0, 0, 72}); // 10:00, heart rate 72
        idle();
        List<RecordEntity> rows = SqDataModelRepository.getInstance().getRecordDBService().findByDateList(LocalDate.now().toString(), 1);
        assertEquals(72, rows.get(rows.size() - 1).getValue());
        assertEquals("72", activity.getBinding().labelText6.getText().toString());
        assertTrue(activity.getBinding().actionButton.isEnabled());
    }

    /** The day's lowest heart rate leaves out the empty (0) readings between the others. */
    @Test
    public void dayLowestHeartRateLeavesOutEmptyReadings() {
        int[] rates = {70, 0, 90};
        for (int i = 0; i < rates.length; i++) {
            SqDataModelRepository.getInstance().getRecordDBService().insert(
                    new RecordEntity(LocalDate.now().toString(), 0, HomeTab.MAC, 1, 3600 * (8 + i), (8 + i) + ":00", rates[i], 0, 1));
        }
        HeartRateActivity activity = HomeTab.follow(tab.tapShortcut(6), HeartRateActivity.class);
        assertEquals("70", activity.getBinding().labelText9.getText().toString());
        assertEquals("90", activity.getBinding().labelText7.getText().toString());
    }

    /** The watch ending the measurement (event 0x0D) stops it with a notice; without any answer the 60 s timeout does. */
    @Test
    public void measurementEndsOnTheWatchOrAfterSixtySeconds() {
        HeartRateActivity activity = HomeTab.follow(tab.tapShortcut(6), HeartRateActivity.class);

        tap(activity.getBinding().actionButton);
        tab.watch.sendEvent(0x0D, (byte) 0);
        idle();
        assertTrue(activity.getBinding().actionButton.isEnabled());
        assertEquals(activity.getString(R.string.device_not_take_measurement), ShadowToast.getTextOfLatestToast());

        tap(activity.getBinding().actionButton);
        shadowOf(Looper.getMainLooper()).idleFor(59, TimeUnit.SECONDS);
        assertFalse(activity.getBinding().actionButton.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertTrue(activity.getBinding().actionButton.isEnabled());
    }
}
