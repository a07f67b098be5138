package com.talvofen.imegoo.ui.device.other;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;

import com.talvofen.imegoo.R;
import com.talvofen.kernel.BleOperateUtils;
import com.talvofen.kernel.DeviceManager;
import com.talvofen.kernel.Utils;
import com.talvofen.kernel.mutual.repository.db.DeviceDBService;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.watch.StubWatch;

/** The earbud screens of the Device tab (rename, key settings, find an earbud) against a bound watch stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EarbudScreensTest {

    static final String MAC = "C0:11:22:33:44:55";
    static final int HEADPHONE = 0x0B;

    private Application app;
    private StubWatch watch;

    @Before
    public void bindWatch() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        watch = StubWatch.start(MAC, "W1", 1, 0x0102);
        watch.setEarbuds(90, 85);
        new DeviceDBService().addDeviceRecord("W1", MAC, MAC, Utils.getOtaAddress(MAC), 0x0102, 1);
        BleOperateUtils.getInstance().connect(MAC);
        idle();
    }

    @After
    public void tearDown() {
        BleOperateUtils.getInstance().disconnection();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Payloads of the frames the app wrote with this group and key, in order. */
    public static List<byte[]> sent(StubWatch watch, int group, int key) {
        List<byte[]> payloads = new ArrayList<>();
        for (byte[] f : watch.received()) {
            if (f[0] == (byte) 0xD1 && f[2] == group && f[3] == key) {
                payloads.add(Arrays.copyOfRange(f, 7, f.length));
            }
        }
        return payloads;
    }

    @Test
    public void keySettingSendsTheChosenFunctionOfAPressType() {
        KeySettingActivity keys = Robolectric.buildActivity(KeySettingActivity.class).setup().get();
        keys.getBinding().cardLayout2.performClick(); // double click
        Intent chooser = shadowOf(keys).getNextStartedActivityForResult().intent;
        assertEquals(KeySettingChooseActivity.class.getName(), chooser.getComponent().getClassName());

        KeySettingChooseActivity choose = Robolectric.buildActivity(KeySettingChooseActivity.class, chooser).setup().get();
        choose.getBinding().optionLayout9.performClick(); // volume up
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        shadowOf(keys).receiveResult(chooser, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        assertEquals(app.getString(R.string.keySetting_volume_up), keys.getBinding().labelText3.getText().toString());

        keys.getBinding().saveButton.performClick();
        idle();
        // left ear, not synced, single / double / triple / long press
        assertArrayEquals(new byte[]{0, 0, 0, 4, 0, 0}, sent(watch, HEADPHONE, 8).get(0));
        assertTrue(keys.isFinishing());
    }

    @Test
    public void findRingsTheChosenEarbudAndStopsAfterTenSeconds() {
        ActivityController<FindHeadPhoneActivity> screen = Robolectric.buildActivity(FindHeadPhoneActivity.class,
                new Intent(app, FindHeadPhoneActivity.class).putExtra("leftEar", false)).setup();
        FindHeadPhoneActivity find = screen.get();
        idle();
        assertEquals(1, find.getBinding().viewPager.getCurrentItem());
        FindHeadPhoneFragment right = (FindHeadPhoneFragment) find.fragments.get(1);

        right.getBinding().actionButton.performClick();
        idle();
        assertTrue(right.getBinding().headPhoneView.isRunning());
        assertEquals(app.getString(R.string.stop), right.getBinding().actionButton.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(app.getString(R.string.find), right.getBinding().actionButton.getText().toString());
        // right earbud: on, then off
        List<byte[]> frames = sent(watch, HEADPHONE, 9);
        assertArrayEquals(new byte[]{1, 1}, frames.get(0));
        assertArrayEquals(new byte[]{1, 0}, frames.get(frames.size() - 1));

        // turned or restored, the shown page is rebuilt by the fragment manager and still finds the right earbud
        screen.recreate();
        idle();
        assertFalse(((FindHeadPhoneFragment) screen.get().getSupportFragmentManager().findFragmentByTag("f1")).leftEar);
    }

    private EditHeadPhoneNameActivity rename(int nameType, String name) {
        EditHeadPhoneNameActivity edit = Robolectric.buildActivity(EditHeadPhoneNameActivity.class,
                new Intent(app, EditHeadPhoneNameActivity.class).putExtra("nameType", nameType)).setup().get();
        edit.getBinding().editText.setText(name);
        edit.getBinding().actionButton.performClick();
        idle();
        return edit;
    }

    @Test
    public void renameSendsTheBoxNameAndStoresIt() {
        EditHeadPhoneNameActivity edit = rename(0, "My Box");

        assertEquals("My Box", new String(sent(watch, HEADPHONE, 0x0A).get(0)));
        assertEquals("My Box", DeviceManager.getInstance().getRefreshDeviceInfo().getDeviceName());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
    }

    @Test
    public void nameOfMoreThanFifteenBytesIsRefused() {
        EditHeadPhoneNameActivity edit = rename(1, "耳机耳机耳机"); // 18 bytes in UTF-8
        assertTrue(sent(watch, HEADPHONE, 0x0B).isEmpty());
        assertFalse(edit.isFinishing());

        rename(1, "耳机耳机耳"); // 15 bytes: the earbuds' name, not stored as the device's
        assertEquals("耳机耳机耳", new String(sent(watch, HEADPHONE, 0x0B).get(0), StandardCharsets.UTF_8));
        assertEquals("W1", DeviceManager.getInstance().getRefreshDeviceInfo().getDeviceName());
    }
}
