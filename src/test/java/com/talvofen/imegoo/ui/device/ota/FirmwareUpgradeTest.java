package com.talvofen.imegoo.ui.device.ota;

import static com.talvofen.imegoo.ui.device.dial.DialStoreTest.MAC;
import static com.talvofen.imegoo.ui.device.dial.DialStoreTest.await;
import static com.talvofen.imegoo.ui.device.dial.DialStoreTest.bind;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.talvofen.imegoo.R;
import com.talvofen.imegoo.ui.main.MainActivity;
import com.talvofen.imegoo.view.SelectorDialog;
import com.talvofen.kernel.BleOperateUtils;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stub.server.StubServer;
import stub.watch.StubWatch;

/** Firmware update from the Device tab, and its resume after a bind, against the server and watch stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpgradeTest {

    private Application app;
    private StubWatch watch;
    private StubServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        server = StubServer.start(Uri.parse(app.getString(R.string.server_url)).getPort());
        watch = StubWatch.start(MAC, "W1", 1, 0x0102);
    }

    @After
    public void tearDown() {
        BleOperateUtils.getInstance().disconnection();
        server.stop();
    }

    /** The prompt shown last, as text. */
    private static String latestDialogText() {
        StringBuilder text = new StringBuilder();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** The Device tab's firmware row opens the screen; the user confirms the offered version; the watch ends updated. */
    private void updateFromTheDeviceTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        bind();
        await(() -> main.deviceFragment.binding.firmwareUpgradeLayout.getVisibility() == View.VISIBLE);
        main.deviceFragment.binding.firmwareUpgradeLayout.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(FirmwareUpgradeActivity.class.getName(), opened.getComponent().getClassName());
        FirmwareUpgradeActivity screen = Robolectric.buildActivity(FirmwareUpgradeActivity.class, opened).setup().get();

        await(() -> screen.getBinding().actionButton.getVisibility() == View.VISIBLE && screen.firmwareVersion != null);
        assertEquals("9.0.0", screen.getBinding().statusLabel.getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.getBinding().actionButton.performClick();
        ((SelectorDialog) ShadowDialog.getLatestDialog()).binding.confirmButton.performClick();

        await(() -> watch.firmwareUpdate() == 0 && !watch.otaMode() && !screen.isUpgrading);
        assertEquals("100%", screen.getBinding().percentLabel.getText().toString());
        assertTrue(latestDialogText().contains(app.getString(R.string.disconnect_and_reset)));
    }

    @Test
    public void deviceTabUpdatesThePlatform2WatchThroughOtaMode() throws Exception {
        watch.setPlatform(2);
        watch.setFirmwareUpdate(0b1110);
        updateFromTheDeviceTab();
    }

    @Test
    public void deviceTabUpdatesAPlatform1WatchWithoutOtaModeAPartPerRestart() throws Exception {
        watch.setFirmwareUpdate(0b1110); // three parts: the platform 0/1 path, the watch restarts and rebinds after each
        updateFromTheDeviceTab();
    }

    @Test
    public void unfinishedUpdateFoundAtBindResumesOnTheForcedScreen() throws Exception {
        watch.setPlatform(2);
        watch.setOtaMode(true);
        watch.setFirmwareUpdate(0b0110); // main program done, resources still to go
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        bind();

        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(FirmwareUpgradeActivity.class.getName(), opened.getComponent().getClassName());
        FirmwareUpgradeActivity screen = Robolectric.buildActivity(FirmwareUpgradeActivity.class, opened).setup().get();
        assertTrue(screen.forceUpgrade);

        await(() -> watch.firmwareUpdate() == 0 && !watch.otaMode() && !screen.isUpgrading);
        assertTrue(latestDialogText().contains(app.getString(R.string.disconnect_and_reset)));
    }
}
