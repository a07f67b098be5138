package com.talvofen.imegoo.module.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.view.View;

import app.io.ClickUtils;

import com.talvofen.db.entity.RecordEntity;
import com.talvofen.db.entity.StepRecordEntity;
import com.talvofen.kernel.BleOperateUtils;
import com.talvofen.kernel.Utils;
import com.talvofen.kernel.mutual.repository.SqDataModelRepository;
import com.talvofen.kernel.mutual.repository.db.DeviceDBService;

import java.lang.reflect.Field;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.watch.StubWatch;

/** Steps and heart rate screens on Room rows and the watch stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HealthScreensTest {

    private static final String MAC = "C0:11:22:33:44:55";

    /** The click throttle keeps its last click across tests while the clock starts again at every test. */
    @Before
    public void forgetLastClick() throws ReflectiveOperationException {
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    @After
    public void tearDown() {
        BleOperateUtils.getInstance().disconnection();
    }

    /** A bound, connected watch stand-in (as DeviceConnectActivity binds it). */
    private static StubWatch bindWatch() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        StubWatch watch = StubWatch.start(MAC, "W1", 1, 0x0102);
        new DeviceDBService().addDeviceRecord("W1", MAC, MAC, Utils.getOtaAddress(MAC), 0x0102, 1);
        BleOperateUtils.getInstance().connect(MAC);
        idle();
        return watch;
    }

    /** Measure asks the watch (APP_ACTIVE heart-rate measurement on); its 0x11 result lands in Room and on the day chart. */
    @Test
    public void heartRateMeasurementResultFromTheWatch() {
        StubWatch watch = bindWatch();
        HeartRateActivity activity = Robolectric.buildActivity(HeartRateActivity.class).setup().get();
        int sent = watch.received().size();

        activity.getBinding().actionButton.performClick();
        idle();
        byte[] frame = watch.received().get(sent);
        assertEquals(0x04, frame[2]); // APP_ACTIVE
        assertFalse(activity.getBinding().actionButton.isEnabled());

        watch.sendEvent(0x11, new byte[]{0, 0, (byte) 0x8C, (byte) 0xA0, 1, 0, 0, 72}); // 10:00, heart rate 72
        idle();
        List<RecordEntity> rows = SqDataModelRepository.getInstance().getRecordDBService().findByDateList(LocalDate.now().toString(), 1);
        assertEquals(72, rows.get(rows.size() - 1).getValue());
        assertEquals("72", activity.getBinding().labelText6.getText().toString());
        assertTrue(activity.getBinding().actionButton.isEnabled());
    }

    /** The watch ending the measurement (event 0x0D) stops it with a notice; without any answer the 60 s timeout does. */
    @Test
    public void measurementEndsOnTheWatchOrAfterSixtySeconds() {
        StubWatch watch = bindWatch();
        HeartRateActivity activity = Robolectric.buildActivity(HeartRateActivity.class).setup().get();

        activity.getBinding().actionButton.performClick();
        idle();
        watch.sendEvent(0x0D, (byte) 0);
        idle();
        assertTrue(activity.getBinding().actionButton.isEnabled());
        assertEquals(activity.getString(com.talvofen.imegoo.R.string.device_not_take_measurement), ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        activity.getBinding().actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(59, TimeUnit.SECONDS);
        assertFalse(activity.getBinding().actionButton.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertTrue(activity.getBinding().actionButton.isEnabled());
    }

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
