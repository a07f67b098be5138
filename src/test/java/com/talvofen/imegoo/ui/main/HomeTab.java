package com.talvofen.imegoo.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.net.Uri;
import android.media.AudioRecord;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.imegoo.ui.device.DeviceLinkTest;
import com.talvofen.imegoo.R;
import com.talvofen.kernel.BleOperateUtils;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.Utils;
import com.talvofen.kernel.mutual.repository.db.DeviceDBService;
import com.talvofen.kernel.mutual.viewmodel.AccountViewModel;
import com.talvofen.kernel.mutual.viewmodelfactory.AccountViewModelByFactory;
import com.talvofen.kernel.net.bean.UserBean;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import app.io.Md5Util;
import model.HomeFunItem;
import stub.server.StubServer;
import stub.watch.StubWatch;

/** The app's Home tab as MainActivity shows it, against the server stand-in and, when bound, the watch stand-in. */
public final class HomeTab {

    public static final String MAC = "C0:11:22:33:44:55";

    public final Application app = RuntimeEnvironment.getApplication();
    public final StubServer server;
    public StubWatch watch;
    public ActivityController<MainActivity> controller;
    public MainActivity main;
    public HomeFragment home;

    public HomeTab() {
        server = StubServer.start(Uri.parse(app.getString(R.string.server_url)).getPort());
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        // any audio file the app plays lasts 10 s; the microphone hears a few frames of a tone, then silence
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        // a player with no file yet reports a length of 0, as a device does (the shadow has no media info to read)
        ShadowMediaPlayer.setCreateListener((player, shadow) -> ReflectionHelpers.setField(shadow, "mediaInfo", new ShadowMediaPlayer.MediaInfo(0, 0)));
        Map<AudioRecord, Microphone> microphones = new WeakHashMap<>();
        ShadowAudioRecord.setSourceProvider(record -> microphones.computeIfAbsent(record, r -> new Microphone()));
    }

    /** A microphone that delivers FRAMES frames of 16-bit samples, then nothing (the recorder keeps polling). */
    public static final class Microphone implements ShadowAudioRecord.AudioRecordSource {
        public static final int FRAMES = 3;
        private int frames;

        @Override
        public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
            if (frames++ >= FRAMES) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return 0;
            }
            for (int i = offset; i < offset + size; i++) {
                data[i] = (byte) (i % 7 == 0 ? 0x40 : 0);
            }
            return size;
        }
    }

    /** A watch bound and connected the way DeviceConnectActivity does it. */
    public HomeTab bindWatch() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        watch = StubWatch.start(MAC, "W1", 1, 0x0102);
        new DeviceDBService().addDeviceRecord("W1", MAC, MAC, Utils.getOtaAddress(MAC), 0x0102, 1);
        BleOperateUtils.getInstance().connect(MAC);
        idle();
        return this;
    }

    /** A user registered and logged in on the server stand-in, kept as the login screen keeps it. */
    public HomeTab logIn() {
        AccountViewModel account = new AccountViewModelByFactory().create(AccountViewModel.class);
        account.sendPhoneCode("13900000001");
        await(() -> account.sendPhoneCodeLiveData.getValue() != null);
        account.phoneRegister("13900000001", Md5Util.md5("secret"), server.lastCode("13900000001"));
        await(() -> account.phoneRegisterLiveData.getValue() != null);
        UserBean user = account.phoneRegisterLiveData.getValue().getData();
        KernelSpUtils.saveUserBean(user);
        return this;
    }

    public HomeTab open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        home = main.homeFragment;
        idle();
        return this;
    }

    public void close() {
        BleOperateUtils.getInstance().disconnection();
        server.stop();
    }

    /** Runs every start command the app sent to a service of this kind, in order, on the service instance. */
    public <S extends Service> void deliver(ServiceController<S> service) {
        for (Intent started = shadowOf(app).getNextStartedService(); started != null; started = shadowOf(app).getNextStartedService()) {
            if (started.getComponent().getClassName().equals(service.get().getClass().getName())) {
                service.withIntent(started).startCommand(0, ++startId);
            }
        }
        idle();
    }

    private int startId;

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main thread run until the condition holds (server answers arrive from other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Taps the shortcut card of a type (1 white noise, 2 breathing, 3 meditation, 4 sleep, 5 steps, 6 heart rate). */
    public Intent tapShortcut(int type) {
        RecyclerView list = home.getBinding().recyclerView;
        for (int i = 0; i < home.getFunList().size(); i++) {
            if (home.getFunList().get(i).getType() == type) {
                list.scrollToPosition(i);
                idle();
                DeviceLinkTest.clickable();
                list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.container).performClick();
                return shadowOf(main).getNextStartedActivity();
            }
        }
        throw new AssertionError("no shortcut of type " + type);
    }

    public static void tap(View view) {
        DeviceLinkTest.clickable();
        view.performClick();
        idle();
    }

    /** The screen an intent opens, created and shown. */
    public static <T extends Activity> T follow(Intent intent, Class<T> screen) {
        if (intent == null || !screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + ", got " + intent);
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    public static HomeFunItem item(HomeFragment home, int type) {
        return home.getFunList().stream().filter(f -> f.getType() == type).findFirst().orElse(null);
    }
}
