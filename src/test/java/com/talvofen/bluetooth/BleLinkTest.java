package com.talvofen.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ble.BleUuids;
import bleapi.BleUtils;
import bleapi.ConnectResultCallback;
import stub.watch.StubWatch;

/** The BLE link through BleManager2's client against the watch stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BleLinkTest {

    private static final String MAC = "C0:11:22:33:44:55";

    private final List<String> events = new ArrayList<>();
    private final List<String> data = new ArrayList<>();
    private BleUtils client;
    private StubWatch watch;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        client = BleManager2.getInstance().getClient();
        client.init(app);
        client.setConnectResultCallback(new ConnectResultCallback() {
            @Override
            public void onSuccess(int reason, String msg) {
                events.add("success " + reason);
                BleManager2.getInstance().getConnectedDevice().setState(6);
            }

            @Override
            public void onFailure(int reason, String msg) {
                events.add("failure");
            }

            @Override
            public void onDisConnect(int status, String msg) {
                events.add("disconnect");
            }
        });
        client.setDataCallback((uuid, bytes) -> data.add(uuid.substring(4, 8).toUpperCase() + " " + String.format("%02X", bytes[0])));
        watch = StubWatch.start(MAC, "W1", 1, 0x0102);
    }

    @After
    public void tearDown() {
        client.disconnect();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectedLinkReadsAndRoutesFramesByHead() {
        client.connect(MAC);
        idle();
        assertEquals(List.of("success 0"), events);
        assertTrue(client.isConnected());

        client.readCharacteristic(BleUuids.DEVICE_INFO_SERVICE, BleUuids.FIRMWARE_REVISION);
        client.readCharacteristic(BleUuids.BATTERY_SERVICE, BleUuids.BATTERY_LEVEL);
        // D1 query (device state) goes to 8682 and is answered on 8681; D2 run-file control goes to 9282, answered on 9281
        client.sendData(new byte[]{(byte) 0xD1, 1, 0x06, 0x01, 0, 0, 0});
        client.sendData(new byte[]{(byte) 0xD2, 1, 0, 0, 0, 13, (byte) 0xC8, 5, 0, 1, 0, 0, 0, 6, 0, (byte) 244, 0, 0, 0x10, 0});
        idle();

        assertEquals(List.of("2A26 C0", "2A19 50", "8681 D1", "9281 D2"), data);
        assertEquals(2, watch.received().size());
    }

    @Test
    public void otaModeAndDisconnect() {
        watch.setOtaMode(true);
        client.connect(MAC);
        idle();
        client.readCharacteristic(BleUuids.OTA_SERVICE, BleUuids.OTA_CHARACTERISTIC);
        idle();
        assertEquals(List.of("success 1"), events);
        assertEquals(List.of("9283 C3"), data);

        watch.disconnect();
        idle();
        client.sendData(new byte[]{(byte) 0xD1, 1, 0x06, 0x01, 0, 0, 0});
        idle();
        assertEquals(List.of("success 1", "disconnect"), events);
        assertFalse(client.isConnected());
        assertTrue(watch.received().isEmpty());
    }
}
