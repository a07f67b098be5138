package com.talvofen.imegoo.ui.device.alarm;

import static com.talvofen.imegoo.ui.device.BoundWatch.idle;
import static com.talvofen.imegoo.ui.device.BoundWatch.row;
import static com.talvofen.imegoo.ui.device.BoundWatch.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;


import com.talvofen.imegoo.R;
import com.talvofen.imegoo.ui.device.BoundWatch;
import com.talvofen.imegoo.view.PromptDialog;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.protocol.model.AlarmBean;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Alarms from the Device tab's alarm item, against the watch stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AlarmTest {

    private BoundWatch bound;

    @Before
    public void setUp() {
        bound = BoundWatch.bind();
    }

    @After
    public void tearDown() {
        bound.release();
    }

    @Test
    public void anAddedAlarmGoesToTheWatchAndIsListed() {
        ActivityController<AlarmActivity> listing = Robolectric.buildActivity(AlarmActivity.class).setup();
        tap(listing.get().getBinding().titleView.binding.addImage);
        Intent toAdd = shadowOf(listing.get()).getNextStartedActivity();
        AddAlarmActivity add = Robolectric.buildActivity(AddAlarmActivity.class, toAdd).setup().get();
        add.getBinding().loopView1.setCurrentPosition(7);
        add.getBinding().loopView2.setCurrentPosition(30);
        tap(add.getBinding().constraintLayout1);
        ShadowActivity.IntentForResult toDays = shadowOf(add).getNextStartedActivityForResult();
        AlarmWorkSelectorActivity days = Robolectric.buildActivity(AlarmWorkSelectorActivity.class, toDays.intent).setup().get();
        days.getBinding().layout2.performClick(); // Monday
        days.getBinding().layout1.performClick(); // Friday
        tap(days.getBinding().button);
        shadowOf(add).receiveResult(toDays.intent, Activity.RESULT_OK, shadowOf(days).getResultIntent());
        tap(add.getBinding().appCompatButton);
        idle();

        assertArrayEquals(new byte[]{0x51, 0x33, 1, 7, 30, 0x11, 0, 0}, bound.lastSent(0x03, 0x0B));
        assertTrue(add.isFinishing());
        listing.pause().resume();
        View shown = row(listing.get().getBinding().recyclerView, 0);
        assertEquals("07:30", ((TextView) shown.findViewById(R.id.time_text)).getText().toString());
        assertTrue(((CheckBox) shown.findViewById(R.id.enable_check)).isChecked());
    }

    @Test
    public void theListIsSentAsCountAndSixBytesPerAlarmAndTheAckIsWhatShows() {
        AlarmBean morning = new AlarmBean(1, 7, 30, 0x11, 2, 1, 10);
        AlarmBean night = new AlarmBean(1, 22, 5, 0x7F, 0, 0, 0);
        KernelSpUtils.setAlarmList(Arrays.asList(morning, night));
        AlarmActivity listing = Robolectric.buildActivity(AlarmActivity.class).setup().get();

        tap(row(listing.getBinding().recyclerView, 1).findViewById(R.id.enable_check)); // night off
        idle();

        assertArrayEquals(new byte[]{0x52, 0x33, 1, 7, 30, 0x11, 0x21, 10, 0, 22, 5, 0x7F, 0, 0},
                bound.lastSent(0x03, 0x0B));
        List<AlarmBean> stored = KernelSpUtils.getAlarmlist();
        assertEquals(2, stored.size());
        assertEquals(0x21, stored.get(0).getRemindType() << 4 | stored.get(0).getRingType());
        assertEquals(0, stored.get(1).getEnable());
        assertEquals(5, KernelSpUtils.getAlarmConfig().getAlarmMaxCount());
        View nightRow = row(listing.getBinding().recyclerView, 1);
        assertFalse(((CheckBox) nightRow.findViewById(R.id.enable_check)).isChecked());
        assertEquals(0.3f, nightRow.findViewById(R.id.edit_layout).getAlpha(), 0f);
    }

    @Test
    public void anAlarmsRowOpensItForEditingAndAnothersDeleteRemovesIt() {
        KernelSpUtils.setAlarmList(Arrays.asList(new AlarmBean(1, 7, 30, 0x11, 0, 0, 0), new AlarmBean(1, 22, 5, 0x7F, 0, 0, 0)));
        ActivityController<AlarmActivity> listing = Robolectric.buildActivity(AlarmActivity.class).setup();

        tap(row(listing.get().getBinding().recyclerView, 0).findViewById(R.id.edit_layout));
        Intent toEdit = shadowOf(listing.get()).getNextStartedActivity();
        assertEquals(0, toEdit.getIntExtra("default_extra", -1));
        AddAlarmActivity edit = Robolectric.buildActivity(AddAlarmActivity.class, toEdit).setup().get();
        edit.getBinding().loopView1.setCurrentPosition(8);
        tap(edit.getBinding().appCompatButton);
        idle();
        assertArrayEquals(new byte[]{0x52, 0x33, 1, 8, 30, 0x11, 0, 0, 1, 22, 5, 0x7F, 0, 0}, bound.lastSent(0x03, 0x0B));

        listing.pause().resume();
        tap(row(listing.get().getBinding().recyclerView, 1).findViewById(R.id.delete_layout));
        tap(((PromptDialog) ShadowDialog.getLatestDialog()).binding.secondButton);
        idle();
        assertArrayEquals(new byte[]{0x51, 0x33, 1, 8, 30, 0x11, 0, 0}, bound.lastSent(0x03, 0x0B));
        assertEquals(1, KernelSpUtils.getAlarmlist().size());
    }
}
