package com.talvofen.imegoo.ui.device;

import static com.talvofen.imegoo.ui.device.BoundWatch.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.talvofen.db.entity.DeviceEntity;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.ui.tool.QrActivity;
import com.talvofen.kernel.BleOperateUtils;
import com.talvofen.kernel.DeviceManager;
import com.talvofen.kernel.net.bean.ScanDeviceBean;

import app.io.ClickUtils;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;
import stub.watch.StubWatch;

/** Adding a watch: scan, QR code, connect and bind, against the watch and server stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class DeviceLinkTest {

    public static final String MAC = "C0:11:22:33:44:55";
    static final String DEVICE_QR = "https://qr.device-vendor.example/download?mac=" + MAC + "&prd=2&pid=258&name=W1";

    private Application app;
    private StubServer server;
    private StubWatch watch;

    /** Permissions granted, location and Bluetooth on, the server stand-in on the server_url port. */
    public static StubServer phoneReady(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        return StubServer.start(Uri.parse(app.getString(R.string.server_url)).getPort());
    }

    /** The screens ignore a click within 500 ms of the last one (ClickUtils): the next click counts. */
    public static void clickable() {
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", Long.MIN_VALUE / 2); // long before any test clock
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for work done off the main thread (HTTP, the camera's analyzer) to come back to it. */
    public static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        idle();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = phoneReady(app);
        watch = StubWatch.start(MAC, "W1", 2, 0x0102);
    }

    @After
    public void tearDown() {
        BleOperateUtils.getInstance().disconnection();
        server.stop();
    }

    @Test
    public void scanFindsTheWatchWithItsPictureAndChoosingItConnects() throws Exception {
        ScanDeviceActivity scan = Robolectric.buildActivity(ScanDeviceActivity.class).setup().get();
        watch.advertise();
        idle();

        assertEquals(1, scan.deviceList.size());
        ScanDeviceBean found = scan.deviceList.get(0);
        assertEquals(2, found.getProductType());
        assertEquals(0x0102, found.getPid());
        settle(() -> scan.imagePaths.get("W1" + 0x0102) != null);
        assertTrue(scan.imagePaths.get("W1" + 0x0102).endsWith("/files/img/buds.png"));

        row(scan.getBinding().recyclerView, 0).performClick();
        Intent connect = shadowOf(scan).getNextStartedActivity();
        assertEquals(DeviceConnectActivity.class.getName(), connect.getComponent().getClassName());
        assertEquals(MAC, connect.getStringExtra("connect_ble_mac"));
        assertEquals(0x0102, connect.getIntExtra("connect_ble_pid", 0));
        assertEquals(2, connect.getIntExtra("product_type", 0));
    }

    private static Bitmap qr(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap b = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return b;
    }

    private QrActivity openQr() {
        ScanDeviceActivity scan = Robolectric.buildActivity(ScanDeviceActivity.class).setup().get();
        scan.getBinding().appCompatButton.performClick();
        Intent intent = shadowOf(scan).getNextStartedActivity();
        assertEquals(QrActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(QrActivity.class, intent).setup().get();
    }

    @Test
    public void deviceQrCodeOpensTheConnectScreenWithItsFields() throws Exception {
        QrActivity qrActivity = openQr();
        ProcessCameraProvider.show(qr(DEVICE_QR));
        settle(() -> shadowOf(qrActivity).peekNextStartedActivity() != null);

        Intent connect = shadowOf(qrActivity).getNextStartedActivity();
        assertEquals(DeviceConnectActivity.class.getName(), connect.getComponent().getClassName());
        assertEquals(MAC, connect.getStringExtra("connect_ble_mac"));
        assertEquals(258, connect.getIntExtra("connect_ble_pid", 0));
        assertEquals("W1", connect.getStringExtra("connect_ble_name"));
        assertEquals(2, connect.getIntExtra("product_type", 0));
    }

    @Test
    public void codesThatAreNotTheDevicesAreRefused() throws Exception {
        QrActivity qrActivity = openQr();
        for (String other : new String[]{"https://example.com/download?mac=" + MAC + "&prd=2&pid=258&name=W1",
                "https://qr.device-vendor.example/download?mac=C0:11:22&prd=2&pid=258&name=W1",
                "https://qr.device-vendor.example/download?mac=" + MAC + "&prd=x&pid=258&name=W1"}) {
            ShadowToast.reset();
            qrActivity.handleQrContent(other);
            idle();
            assertEquals(app.getString(R.string.qrcode_invalid), ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(qrActivity).getNextStartedActivity());
    }

    private DeviceConnectActivity connect() {
        Intent intent = new Intent(app, DeviceConnectActivity.class).putExtra("connect_ble_mac", MAC)
                .putExtra("connect_ble_pid", 0x0102).putExtra("connect_ble_name", "W1").putExtra("product_type", 2);
        return Robolectric.buildActivity(DeviceConnectActivity.class, intent).setup().get();
    }

    @Test
    public void connectBindsInFourStepsAndAsksForThePictureOfItsProductType() throws Exception {
        DeviceConnectActivity screen = connect();
        idle();

        DeviceEntity device = DeviceManager.getInstance().getRefreshDeviceInfo();
        assertEquals(1, device.getBindState());
        assertEquals(2, device.getProductType());
        assertEquals(watch.boundCode(), device.getBindCode());
        assertEquals(app.getString(R.string.bluetooth_connection_successful), screen.getBinding().stepOneText.getText().toString());
        assertEquals(View.VISIBLE, screen.getBinding().stepFourCheck.getVisibility());
        settle(() -> screen.deviceViewModel.scanDeviceBeanLiveData.getValue() != null);
        assertTrue(screen.deviceViewModel.scanDeviceBeanLiveData.getValue().getData().getImagePath().endsWith("/buds.png"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void watchBoundElsewhereRefusesAndTheScreenOffersARetry() {
        watch.bindTo("another-phone");
        DeviceConnectActivity screen = connect();
        idle();

        assertEquals(View.VISIBLE, screen.getBinding().failHintLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.getBinding().failButtonLayout.getVisibility());
        assertNull(DeviceManager.getInstance().getRefreshDeviceInfo());
    }

    @Test
    public void watchOfANewerProtocolIsLeftAndTheAppAsksToBeUpdated() {
        watch.setProtocolVersion(2);
        DeviceConnectActivity screen = connect();
        idle();

        assertEquals(View.VISIBLE, screen.getBinding().failHintLayout.getVisibility());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noAnswerWithinThirtySecondsFails() {
        Intent intent = new Intent(app, DeviceConnectActivity.class).putExtra("connect_ble_mac", "C0:11:22:33:44:99")
                .putExtra("connect_ble_pid", 0x0102).putExtra("connect_ble_name", "W9").putExtra("product_type", 1);
        DeviceConnectActivity screen = Robolectric.buildActivity(DeviceConnectActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertEquals(View.GONE, screen.getBinding().failHintLayout.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, screen.getBinding().failHintLayout.getVisibility());
    }
}
