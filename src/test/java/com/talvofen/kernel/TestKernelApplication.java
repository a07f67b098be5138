package com.talvofen.kernel;

import static org.robolectric.util.ReflectionHelpers.getStaticField;
import static org.robolectric.util.ReflectionHelpers.setStaticField;

import com.talvofen.bluetooth.BleManager;
import com.talvofen.bluetooth.BleManager2;
import com.talvofen.bluetooth.ScanDeviceManager;
import com.talvofen.db.AppDataBase;
import com.talvofen.kernel.ble.BleReconnectTask;
import com.talvofen.kernel.broadcast.BroadcastEvent;
import com.talvofen.kernel.mutual.repository.SqDataModelRepository;
import com.talvofen.kernel.notififation.SystemNotification;
import com.talvofen.kernel.ota.FirmwareUpgradeViewModel;

import androidx.work.impl.WorkManagerImpl;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import app.graphics.LoadingHelper;
import app.io.ClickUtils;
import app.io.SpStore;
import component.ComponentManager;
import keepalive.KeepAliveManager;

/**
 * The application every test runs (robolectric.properties): KernelApplication as the manifest names it, started the
 * way a new process starts it. Robolectric gives each test a new application but keeps the classes, so the app's
 * process-wide singletons and caches would carry one test's device, database, settings and subscribers into the next.
 */
public class TestKernelApplication extends KernelApplication {

    @Override
    public void onCreate() {
        for (Class<?> c : new Class<?>[]{ComponentManager.class, KeepAliveManager.class, BleManager.class,
                BleManager2.class, ScanDeviceManager.class, BleOperateUtils.class, LoadingHelper.class}) {
            setStaticField(c, "instance", null);
        }
        setStaticField(BleSendTask.class, "INSTANCE", null);
        setStaticField(BleReconnectTask.class, "INSTANCE", null);
        setStaticField(SystemNotification.class, "mSystemNotification", null);
        setStaticField(DeviceManager.class, "INSTANCE", null);
        setStaticField(DeviceManager.class, "device", null);
        setStaticField(BroadcastEvent.class, "mBroadcastEvent", null);
        setStaticField(AppDataBase.class, "mAppDataBase", null);
        setStaticField(SqDataModelRepository.class, "mSqDataRepository", null);
        setStaticField(EventBus.class, "defaultInstance", null);
        setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        // no tap yet: as on a phone, booted long before the app starts (Robolectric's clock starts at 100 ms)
        setStaticField(ClickUtils.class, "lastClickTime", Long.MIN_VALUE / 2);
        FirmwareUpgradeViewModel.isOta = false;
        ((Map<?, ?>) getStaticField(SpStore.class, "STORES")).clear();
        super.onCreate();
    }
}
