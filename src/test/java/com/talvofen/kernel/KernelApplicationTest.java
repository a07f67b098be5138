package com.talvofen.kernel;

import static com.talvofen.imegoo.ui.device.DeviceLinkTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.talvofen.db.entity.DeviceEntity;
import com.talvofen.db.entity.RecordEntity;
import com.talvofen.db.entity.StepRecordEntity;
import com.talvofen.imegoo.service.MainService;
import com.talvofen.imegoo.ui.main.MainActivity;
import com.talvofen.keepalive.service.KeepAliveService;
import com.talvofen.keepalive.service.SystemNotificationListenerService;
import com.talvofen.kernel.callback.ScanCallback;
import com.talvofen.kernel.mutual.repository.SqDataModelRepository;
import com.talvofen.kernel.mutual.repository.db.DeviceDBService;
import com.talvofen.protocol.model.DrinkWaterReminderBean;
import com.talvofen.protocol.model.NotificationSwitchBean;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.io.SpStore;
import component.ComponentManager;
import keepalive.KeepAliveManager;
import stub.watch.StubWatch;

/** The process starts from the manifest, and the device jobs it sets up run against the watch stand-in. */
@RunWith(RobolectricTestRunner.class)
public class KernelApplicationTest {

    private static final String MAC = "C0:11:22:33:44:55";

    private final List<String> events = new ArrayList<>();
    private Application app;
    private StubWatch watch;

    @Subscribe
    public void onEvent(String event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        watch = StubWatch.start(MAC, "W1", 1, 0x0102);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        BleOperateUtils.getInstance().disconnection();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As DeviceConnectActivity does: the device row first, then the connection; the rest runs by itself. */
    private DeviceEntity bind() {
        new DeviceDBService().addDeviceRecord("W1", MAC, MAC, Utils.getOtaAddress(MAC), 0x0102, 1);
        BleOperateUtils.getInstance().connect(MAC);
        idle();
        return DeviceManager.getInstance().getRefreshDeviceInfo();
    }

    @Test
    public void scanThroughTheAppFindsTheAdvertisingWatch() {
        assertTrue(app instanceof KernelApplication);
        List<String> found = new ArrayList<>();
        BleOperateUtils.getInstance().startScan(new ScanCallback() {
            @Override public void onDiscoverDevice(String deviceName, String macAddress, byte[] advData) { }
            @Override public void onDiscoverDevice(BluetoothDevice device, ScanResult result) { found.add(device.getName() + " " + device.getAddress()); }
            @Override public void onScanStop() { }
            @Override public void onScanStart() { }
            @Override public void onScanFailed(int errorCode, String errorDesc) { found.add("failed " + errorDesc); }
        });
        watch.advertise();
        assertEquals(List.of("W1 " + MAC), found);
    }

    @Test
    public void bindStoresTheDeviceAndItsFeatures() {
        DeviceEntity device = bind();

        assertTrue(events.contains("event_bind_success"));
        assertEquals(1, device.getBindState());
        assertEquals(device.getBindCode(), watch.boundCode());
        assertTrue(KernelSpUtils.getDeviceSupportFunBean().isStep());
        assertEquals(1, device.getPlatform());
        assertTrue(BleUtils.isConnect());
    }

    @Test
    public void stepHistoryFromTheWatchLandsInRoom() {
        bind();
        watch.setStepHistory(100, 0, 2500);
        ProtocolUtils.write(ProtocolUtils.getDataSyncService().getAllStepHistoryRecord());
        idle();
        watch.setStepHistory(100, 0, 2500, 700); // a later sync of the same day updates hour by hour
        ProtocolUtils.write(ProtocolUtils.getDataSyncService().getAllStepHistoryRecord());
        idle();

        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        List<StepRecordEntity> rows = SqDataModelRepository.getInstance().getStepRecordDBService().findByRangeList(today);
        assertEquals(24, rows.size());
        assertEquals(3300, rows.stream().mapToInt(StepRecordEntity::getStep).sum());
    }

    @Test
    public void settingsReplyIsStoredAndAnnounced() {
        bind();
        DrinkWaterReminderBean sent = new DrinkWaterReminderBean();
        sent.setEnable(true);
        sent.setInterval(90);
        sent.setStartHour(9);
        ProtocolUtils.write(ProtocolUtils.getSetDeviceServiceFunc().setDrinkWaterRemind(sent));
        idle();

        assertTrue(events.contains("event_drink_water_reminder"));
        DrinkWaterReminderBean stored = KernelSpUtils.getDrinkWaterReminderBean();
        assertTrue(stored.isEnable());
        assertEquals(90, stored.getInterval());
        assertEquals(9, stored.getStartHour());

        ProtocolUtils.write(ProtocolUtils.getSetDeviceServiceFunc().setTarget(8000, 300, 5000, 8, 30));
        idle();
        assertEquals(8000, (int) SpStore.getInstance("imegoo_data").get("key_user_step_target", 5000));
    }

    @Test
    public void watchBoundToAnotherPhoneRefusesAndTheRowIsDropped() {
        watch.bindTo("another-phone");
        bind();

        assertTrue(events.contains("event_bind_refuse"));
        assertFalse(events.contains("event_bind_success"));
        assertNull(DeviceManager.getInstance().getRefreshDeviceInfo());
    }

    @Test
    public void systemBroadcastsReachTheWatchThroughTheHub() {
        bind();
        int before = watch.received().size();

        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        idle();
        byte[] frame = watch.received().get(before);
        assertEquals(0x02, frame[2]); // APP_INIT_SET
        assertEquals(0x02, frame[3]); // set time

        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        idle();
        assertFalse(BleUtils.isConnect());
    }

    @Test
    public void incomingCallIsPushedToTheWatchOnlyWithTheUsersCallSwitchOn() {
        bind();
        Intent ringing = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "10086");
        int before = watch.received().size();
        app.sendBroadcast(ringing);
        idle();
        assertEquals(before, watch.received().size());

        NotificationSwitchBean switches = new NotificationSwitchBean();
        switches.setCall(true);
        KernelSpUtils.saveNotificationSwitchBean(switches);

        app.sendBroadcast(ringing);
        idle();

        byte[] frame = watch.received().get(before);
        assertEquals(0x04, frame[2]); // APP_ACTIVE
        assertEquals(0x05, frame[3]); // call notification
        assertTrue(new String(frame, StandardCharsets.UTF_8).contains("10086"));
    }

    @Test
    public void keepAliveRunsInTheForegroundStartsMainServiceAndItsWorkStartsItAgain() throws Exception {
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        Robolectric.buildActivity(MainActivity.class).setup(); // its resume starts the keep-alive service
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("keep_alive").get();
        assertEquals(1, work.size());
        // the periodic work runs at once (BackendWorker) and starts the service again
        settle(() -> keepAliveStarts() >= 2);
        assertEquals(2, keepAliveStarts());

        Intent started = shadowOf(app).getAllStartedServices().get(0);
        KeepAliveService service = Robolectric.buildService(KeepAliveService.class, started).create().startCommand(0, 1).get();
        assertEquals(KeepAliveManager.getInstance().getNotificationId(), shadowOf(service).getLastForegroundNotificationId());
        List<Intent> all = shadowOf(app).getAllStartedServices();
        assertEquals("com.talvofen.imegoo.service.MainService", all.get(all.size() - 1).getComponent().getClassName());
        // the system restarts the sticky MainService without an intent
        assertEquals(Service.START_STICKY, Robolectric.buildService(MainService.class).create().get().onStartCommand(null, 0, 1));
    }

    private long keepAliveStarts() {
        return shadowOf(app).getAllStartedServices().stream()
                .filter(i -> KeepAliveService.class.getName().equals(i.getComponent().getClassName())).count();
    }

    @Test
    public void postedMessageNotificationIsPushedToTheWatch() {
        bind();
        NotificationSwitchBean switches = new NotificationSwitchBean();
        switches.setSms(true);
        KernelSpUtils.saveNotificationSwitchBean(switches);
        int before = watch.received().size();

        Notification notification = new Notification.Builder(app, "c").setCategory(Notification.CATEGORY_MESSAGE)
                .setContentTitle("Ann").setContentText("See you at six").build();
        Robolectric.buildService(SystemNotificationListenerService.class).create().get().onNotificationPosted(
                new StatusBarNotification("com.android.mms", "com.android.mms", 1, null, 0, 0, notification, Process.myUserHandle(), null, 0L));
        idle();

        byte[] frame = watch.received().get(before);
        assertEquals(0x04, frame[2]); // APP_ACTIVE
        assertEquals(0x06, frame[3]); // message notification
        assertTrue(new String(frame, StandardCharsets.UTF_8).contains("See you at six"));
    }

    @Test
    public void watchAskingForTimeAndLanguageIsAnswered() {
        bind();
        int before = watch.received().size();

        watch.sendEvent(0x09);
        watch.sendEvent(0x0A);
        idle();

        byte[] time = watch.received().get(before);
        byte[] language = watch.received().get(before + 1);
        assertEquals(0x02, time[2]); // APP_INIT_SET
        assertEquals(0x02, time[3]); // set time
        assertEquals(0x02, language[2]);
        assertEquals(0x03, language[3]); // set language
    }

    @Test
    public void measurementsTakenOnTheWatchLandInRoom() {
        bind();
        int at = 9 * 3600 + 30 * 60; // 09:30, seconds of the day

        watch.sendEvent(0x11, new byte[]{0, 0, (byte) (at >> 8), (byte) at, 1, 0, 0, 72});   // heart rate 72
        watch.sendEvent(0x12, new byte[]{0, 0, (byte) (at >> 8), (byte) at, 1, 0, 120, 80}); // blood pressure 120/80
        idle();

        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        RecordEntity heartRate = SqDataModelRepository.getInstance().getRecordDBService().findByDateList(today, 1).get(0);
        assertEquals(72, heartRate.getValue());
        assertEquals("09:30", heartRate.getTime());
        RecordEntity pressure = SqDataModelRepository.getInstance().getRecordDBService().findByDateList(today, 3).get(0);
        assertEquals(120, pressure.getHighPressure());
        assertEquals(80, pressure.getLowPressure());
    }
}
