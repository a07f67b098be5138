package com.talvofen.imegoo.ui.device.other;

import static com.talvofen.imegoo.ui.device.BoundWatch.idle;
import static com.talvofen.imegoo.ui.device.BoundWatch.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.talvofen.imegoo.ui.device.BoundWatch;
import com.talvofen.imegoo.view.SelectorDialog;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.protocol.model.DrinkWaterReminderBean;
import com.talvofen.protocol.model.HrMonitoringBean;
import com.talvofen.protocol.model.NotDisturbCommonSettingBean;
import com.talvofen.protocol.model.SedentaryBean;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The Device tab's reminder and monitor items: what the user sets goes to the watch stand-in, the acked state shows. */
@RunWith(RobolectricTestRunner.class)
public class ReminderSettingsTest {

    private BoundWatch bound;

    @Before
    public void setUp() {
        bound = BoundWatch.bind();
    }

    @After
    public void tearDown() {
        bound.release();
    }

    /** The picker dialog's confirm button. */
    private static void confirm() {
        ((SelectorDialog) ShadowDialog.getLatestDialog()).binding.confirmButton.performClick();
    }

    private static DeviceFunSettingsActivity openFunSettings(int funType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceFunSettingsActivity.class).putExtra("funTypeName", funType);
        return Robolectric.buildActivity(DeviceFunSettingsActivity.class, intent).setup().get();
    }

    @Test
    public void heartRateMonitoringIsSentAndTheAckedStateShows() {
        DeviceFunSettingsActivity screen = openFunSettings(9);
        screen.getBinding().switchEnable.setChecked(true);
        screen.getBinding().switchAssisted.setChecked(true);
        tap(screen.getBinding().tvInterval);
        screen.intervalLoopView.setCurrentPosition(1); // 90
        confirm();
        tap(screen.getBinding().btnSave);
        idle();

        byte[] sent = bound.lastSent(0x03, 0x03);
        assertEquals((byte) 0x81, sent[0]); // on, assisted
        assertEquals(90, sent[3]);
        HrMonitoringBean stored = KernelSpUtils.getHrMonitoringBean();
        assertTrue(stored.isEnable());
        assertEquals(90, stored.getInterval());
        assertTrue(screen.getBinding().tvInterval.getText().toString().startsWith("90"));
        assertEquals(1f, screen.getBinding().layoutTime.getAlpha(), 0f);
    }

    @Test
    public void doNotDisturbTakesTheTimesPickedAndHidesTheHeartRateRows() {
        DeviceFunSettingsActivity screen = openFunSettings(13);
        assertEquals(View.GONE, screen.getBinding().layoutInterval.getVisibility());
        screen.getBinding().switchEnable.setChecked(true);
        tap(screen.getBinding().tvStartTime);
        screen.hourView.setCurrentPosition(22);
        screen.minuteView.setCurrentPosition(30);
        confirm();
        tap(screen.getBinding().tvEndTime);
        screen.hourView.setCurrentPosition(7);
        screen.minuteView.setCurrentPosition(0);
        confirm();
        tap(screen.getBinding().btnSave);
        idle();

        assertArrayEquals(new byte[]{1, 0, 22, 30, 7, 0}, bound.lastSent(0x03, 0x08));
        NotDisturbCommonSettingBean stored = KernelSpUtils.getDndBean();
        assertEquals(22, stored.getStartHour());
        assertEquals("22:30", screen.getBinding().tvStartTime.getText().toString());
    }

    @Test
    public void drinkWaterReminderIsSentAndTheAckedStateShows() {
        DrinkWaterReminderActivity screen = Robolectric.buildActivity(DrinkWaterReminderActivity.class).setup().get();
        screen.getBinding().enableCheckBox.setChecked(true);
        screen.getBinding().tuesdayCheckBox.setChecked(true); // the field that holds Monday
        tap(screen.getBinding().noteText);
        screen.intervalLoopView.setCurrentPosition(2); // 90
        confirm();
        tap(screen.getBinding().saveButton);
        idle();

        byte[] sent = bound.lastSent(0x03, 0x04);
        assertEquals(1, sent[0]);
        assertEquals(90, sent[2]);
        assertEquals(1, sent[7] & 0x01); // Monday
        DrinkWaterReminderBean stored = KernelSpUtils.getDrinkWaterReminderBean();
        assertTrue(stored.isEnable() && stored.isMonChecked());
        assertEquals(90, stored.getInterval());
        assertTrue(screen.getBinding().noteText.getText().toString().startsWith("90"));
    }

    @Test
    public void sedentaryReminderIsSentAndTheAckedStateShows() {
        SedentaryReminderActivity screen = Robolectric.buildActivity(SedentaryReminderActivity.class).setup().get();
        screen.getBinding().enableCheck.setChecked(true);
        screen.getBinding().mondayCheck.setChecked(true);
        screen.getBinding().fridayCheck.setChecked(true);
        screen.getBinding().sundayCheck.setChecked(false);
        screen.getBinding().restEnableCheck.setChecked(true);
        tap(screen.getBinding().stepThresholdText);
        screen.intervalLoop.setCurrentPosition(9); // 50 steps
        confirm();
        tap(screen.getBinding().saveButton);
        idle();

        byte[] sent = bound.lastSent(0x03, 0x05);
        assertEquals((byte) 0x81, sent[0]); // on, rest break on
        assertEquals(50, sent[2]);
        SedentaryBean stored = KernelSpUtils.getSedentaryBean();
        assertEquals(50, stored.getStepThreshold());
        assertEquals(Arrays.asList(true, true, false), Arrays.asList(stored.isMonChecked(), stored.isFriChecked(), stored.isSunChecked()));
        assertEquals("50", screen.getBinding().stepThresholdText.getText().toString());
        assertEquals(1f, screen.getBinding().timeSettingsLayout.getAlpha(), 0f);
    }
}
