package com.talvofen.kernel.ota;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.talvofen.kernel.BleOperateUtils;
import com.talvofen.kernel.DeviceManager;
import com.talvofen.kernel.Utils;
import com.talvofen.kernel.net.bean.FirmwareVersionBean;
import com.talvofen.kernel.ble.filetransfers.FileTransferCallback;
import com.talvofen.kernel.mutual.repository.db.DeviceDBService;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.watch.StubWatch;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    private static final String MAC = "C0:11:22:33:44:55";
    private Application app;
    private StubWatch watch;

    @Before
    public void setUp() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        watch = StubWatch.start(MAC, "W1", 1, 0x0102);
    }

    @After
    public void tearDown() {
        BleOperateUtils.getInstance().disconnection();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void bind() {
        new DeviceDBService().addDeviceRecord("W1", MAC, MAC, Utils.getOtaAddress(MAC), 0x0102, 1);
        BleOperateUtils.getInstance().connect(MAC);
        idle();
    }

    @Test
    public void dialInstall() throws Exception {
        bind();
        File f = new File(app.getCacheDir(), "d.bin");
        byte[] data = new byte[9000];
        for (int i = 0; i < data.length; i++) data[i] = (byte) i;
        try (FileOutputStream o = new FileOutputStream(f)) { o.write(data); }
        List<String> log = new ArrayList<>();
        BigFileUtils.getInstance(app).getDeviceStatus(new FileTransferCallback() {
            @Override public void OTAUpgradeNegotiation(int i) { }
            @Override public void onFinish() { log.add("finish"); }
            @Override public void transferProgress(double v) { }
            @Override public void deviceCurrentState(int s) { log.add("state " + s); BigFileUtils.getInstance(app).startInstallDial(f.getPath()); }
            @Override public void onOtaRestartDevice(int i) { }
            @Override public void transferTimeOut() { log.add("timeout"); }
            @Override public void disconnect() { log.add("disconnect"); }
        });
        for (int i = 0; i < 50; i++) { idle(); Thread.sleep(20); }
        System.out.println("LOG " + log);
        assertArrayEquals(data, watch.file(5));
    }

    private FirmwareVersionBean firmware(File dir) throws Exception {
        dir.mkdirs();
        List<String> names = List.of("ota_code.bin", "in_res.bin", "out_res.bin");
        List<Integer> sizes = List.of(5000, 300, 200);
        for (int i = 0; i < 3; i++) {
            byte[] d = new byte[sizes.get(i)];
            for (int j = 0; j < d.length; j++) d[j] = (byte) (j * (i + 3));
            try (FileOutputStream o = new FileOutputStream(new File(dir, names.get(i)))) { o.write(d); }
        }
        FirmwareVersionBean fv = new FirmwareVersionBean();
        fv.setName(names); fv.setSize(sizes); fv.setType(List.of(1, 1, 1)); fv.setVersion("V9.0"); fv.setNum(1);
        return fv;
    }

    @Test
    public void otaPlatform1() throws Exception {
        watch.setFirmwareUpdate(0b0010);
        bind();
        File dir = new File(app.getCacheDir(), "fw");
        FirmwareVersionBean fv = firmware(dir);
        FirmwareUpgradeViewModel vm = new FirmwareUpgradeViewModel();
        List<Integer> states = new ArrayList<>();
        vm.mOtaStateMLD.observeForever(s -> { states.add(s.getState()); });
        vm.initOtaManager(false);
        vm.otaUpgradeNegotiation(fv);
        for (int i = 0; i < 20; i++) { idle(); Thread.sleep(20); }
        System.out.println("STATES1 " + states);
        vm.startOta(false, dir.getPath(), fv);
        for (int i = 0; i < 50; i++) { idle(); Thread.sleep(20); }
        System.out.println("STATES2 " + states + " parts " + watch.firmwareUpdate());
    }

    @Test
    public void otaPlatform2() throws Exception {
        watch.setPlatform(2);
        watch.setFirmwareUpdate(0b1110);
        bind();
        System.out.println("PLATFORM " + DeviceManager.getInstance().getRefreshDeviceInfo().getPlatform());
        File dir = new File(app.getCacheDir(), "fw");
        FirmwareVersionBean fv = firmware(dir);
        FirmwareUpgradeViewModel vm = new FirmwareUpgradeViewModel();
        List<Integer> states = new ArrayList<>();
        vm.mOtaStateMLD.observeForever(s -> { states.add(s.getState()); });
        vm.initOtaManager(false);
        vm.otaUpgradeNegotiation(fv);
        for (int i = 0; i < 20; i++) { idle(); Thread.sleep(20); }
        System.out.println("STATES1 " + states);
        new DeviceDBService().setOta(true);
        vm.startOta(false, dir.getPath(), fv);
        for (int i = 0; i < 150; i++) { org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(20); }
        System.out.println("STATES2 " + states + " parts " + watch.firmwareUpdate() + " otaMode " + watch.otaMode());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void diy() throws Exception {
        bind();
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(300, 400, android.graphics.Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF00FF00);
        File f = new File(app.getCacheDir(), "p.jpg");
        try (FileOutputStream o = new FileOutputStream(f)) { b.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, o); }
        com.talvofen.imegoo.ui.device.dial.viewmodel.DiyDialBgViewModel vm = new com.talvofen.imegoo.ui.device.dial.viewmodel.DiyDialBgViewModel();
        com.talvofen.kernel.ble.bean.DiyDialPushBean push = new com.talvofen.kernel.ble.bean.DiyDialPushBean();
        push.setBgImageUpdateStatus(1); push.setX(30); push.setY(40); push.setTimeTopElement(4); push.setTimeBottomElement(1);
        vm.prepareDialImage(app, 2, f.getPath(), 1, 128, 160, null, push);
        System.out.println("IMG " + (push.getImgData() == null ? -1 : push.getImgData().length));
        BigFileUtils.getInstance(app).installDiyDial(push);
        for (int i = 0; i < 50; i++) { idle(); Thread.sleep(20); }
        System.out.println("DIY file " + (watch.file(2) == null ? -1 : watch.file(2).length) + " diy " + com.talvofen.kernel.KernelSpUtils.getDiyDialBean().getNumTopElement());
    }
}
