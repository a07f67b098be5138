/*
 * Reconnects the phone to the bound BLE device on two paths that share this singleton's state.
 * start launches a SendTaskRunnable thread that checks connection, binding, Bluetooth and OTA
 * status and calls reconnectDevice 20 seconds apart until stopTask clears running and thread.
 * manualConnectDevice instead uses a one-thread scheduled executor with limited retries and posts
 * event_ota_reconnect_fail if the link never returns. bluetoothEnable, flipped by openBluetooth
 * and closeBluetooth, gates both entry points.
 */
package com.talvofen.kernel.ble;

import android.os.Looper;
import android.text.TextUtils;

import com.talvofen.bluetooth.BleManager2;
import com.talvofen.db.entity.DeviceEntity;
import com.talvofen.kernel.DeviceManager;
import com.talvofen.kernel.broadcast.BroadcastEvent;
import com.talvofen.kernel.mutual.repository.db.DeviceDBService;
import com.talvofen.kernel.ota.FirmwareUpgradeViewModel;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import util.Logger;

import org.greenrobot.eventbus.EventBus;

/**
 * BLE重连任务
 */
public class BleReconnectTask {

    private final String TAG = "BleReconnectTask";

    /**
     * Volatile because the loop thread reads it while stopTask may run on another thread; it is
     * set true before the thread starts so the first loop check passes.
     */
    private volatile boolean running = false;

    /**
     * While false, start does nothing and manualConnectDevice posts the failure event at once.
     */
    private boolean bluetoothEnable = true;

    private DeviceDBService dbService = new DeviceDBService();
    /**
     * Shared by both paths and replaced by start, manualConnectDevice and reconnectDevice;
     * stopTask sets it to null.
     */
    private DeviceEntity deviceInfo = new DeviceEntity();


    private static volatile BleReconnectTask INSTANCE;

    public BleReconnectTask() {
    }

    public static BleReconnectTask getInstance() {
        if (INSTANCE == null) {
            synchronized (BleReconnectTask.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BleReconnectTask();
                }
            }
        }
        return INSTANCE;
    }

    //间隔20秒
    private int time = 20;


    /**
     * Starts the SendTaskRunnable thread, not an executor, and skips it when no device record
     * exists or a thread is already running.
     */
    private void openExecutorService() {
        deviceInfo = dbService.find();
        if (deviceInfo == null) {
            Logger.info(TAG, "未绑定设备，ble 重连任务未启动");
            return;
        }

        if (thread != null && running) {
            Logger.info(TAG, "重连任务已存在,不再重新启动");
            return;
        }

        running = true;
        thread = new SendTaskRunnable();
        thread.start();
        Logger.info(TAG, "启动重连任务");
    }

    private ScheduledExecutorService executorService;
    /**
     * With no connection: reconnectIndex starts at 1 with one immediate attempt. Runs at 0, 20 and
     * 40 s raise it to 2, 3 and 4, each with an attempt. The run at 60 s sees 4 > 3 and posts the
     * failure event, after four attempts in all.
     */
    private int reconnectMaxCount = 3; //设置最大回连次数为3次
    private int reconnectIndex = 0; //当前重连次数

    /**
     * 手动回连
     * 如果设备是OTA模式，手动进行OTA模式回连
     */
    public void manualConnectDevice() {

        if (!bluetoothEnable) {
            Logger.warn(TAG, "蓝牙未开启");
            EventBus.getDefault().post("event_ota_reconnect_fail");
            return;
        }

        if (BleManager2.getInstance().getController().isConnected()) {
            return;
        }

        deviceInfo = dbService.find();
        if (deviceInfo == null) {
            Logger.warn(TAG, "数据库找不到设备信息记录");
            return;
        }
        // A live executor means a manual reconnect is already in progress, so a second one is not
        // scheduled.
        if(executorService != null && !executorService.isShutdown()){
            Logger.info(TAG, "OTA重连调度器已开启");
            return;
        }

        reconnectIndex = 1;
        reconnectDevice();

        executorService = new ScheduledThreadPoolExecutor(1);
        // The zero initial delay makes the first check run right after the immediate attempt
        // above.
        executorService.scheduleWithFixedDelay(() -> {
            try {
                // 检查蓝牙是否已连接
                Logger.info(TAG, "检查连接状态...");
                if (!BleManager2.getInstance().getController().isConnected()) {
                    Logger.info(TAG, "设备还没连接");
                } else {
                    Logger.info(TAG, "检测设备已连接，关闭手动重连任务");
                    executorService.shutdown();
                    executorService = null;
                    return;
                }

                Logger.info(TAG, "OTA无法重连，次数：" + reconnectIndex);

                if (reconnectIndex <= reconnectMaxCount) {
                    reconnectIndex += 1;
                    reconnectDevice();
                } else {
                    EventBus.getDefault().post("event_ota_reconnect_fail");
                    executorService.shutdown();
                    executorService = null;
                }

            } catch (Exception e) {
                Logger.error(TAG, e.getMessage());
            }
        }, 0, time, TimeUnit.SECONDS);

    }

    /**
     * Reloads the device from DeviceManager. For platform 2 or 3 with OTA state 1, it scans
     * through ScanUtils for either the normal or the OTA address; otherwise it connects straight
     * to the stored address.
     */
    private void reconnectDevice() {
        Logger.log("重连设备...");
        DeviceManager.getInstance().refreshDeviceInfo();
        deviceInfo = DeviceManager.getInstance().getDeviceInfo();
        if (deviceInfo == null) {
            return;
        }
        String address = deviceInfo.getAddress();
        int platform = deviceInfo.getPlatform();
        if (platform == 2 || platform == 3) {
            if (deviceInfo.getOtaState() == 1) {
                String addressOta = deviceInfo.getOtaAddress();
                ScanUtils.getInstance().scanConnectDevice(address, addressOta);
            } else {
                BleManager2.getInstance().getController().connect(address);
            }

        } else {
            BleManager2.getInstance().getController().connect(address);
        }
    }


    /**
     * The loop ends when running is false or thread no longer refers to this object, so after
     * stopTask and a new start an old thread exits at its next check.
     */
    public class SendTaskRunnable extends Thread {
        @Override
        public void run() {
            Looper.prepare();
            while (running && thread == this) {
                //判断设备是否连接，如果连接了则不触发重连
                if (BleManager2.getInstance().getController().isConnected()) {
                    Logger.info(TAG, "蓝牙已连接，取消");
                    stopTask();
                    continue;
                }
                if (BleManager2.getInstance().getController().isConnected()) {
                    taskSleep();
                    continue;
                }

                if (deviceInfo == null) {
                    Logger.info(TAG, "无设备信息，则不需要尝试连接");
                    stopTask();
                    continue;
                }

                if (deviceInfo.getBindState() == 0) {
                    Logger.info(TAG, "设备未绑定过，不进行自动回连");
                    stopTask();
                    continue;
                }

                // Bluetooth being off only pauses the loop; the task keeps running and retries
                // after the sleep.
                if (!BroadcastEvent.getInstance().getBluetoothStatus()) {
                    Logger.info(TAG, "手机蓝牙未开启");
                    taskSleep();
                    continue;
                }

                if (deviceInfo.getBindState() == 0) {
                    Logger.info(TAG, "设备未同意绑定");
                    stopTask();
                    continue;
                }
                if (TextUtils.isEmpty(deviceInfo.getAddress())) {
                    Logger.info(TAG, "Mac地址为空");
                    stopTask();
                    continue;
                }
                deviceInfo.getPlatform();
                // While an OTA is in progress, the loop only waits and makes no attempt.
                if (FirmwareUpgradeViewModel.isOta) {
                    taskSleep();
                    continue;
                } else {
                    // Attempts have no limit here; they repeat 20 s apart until a check above
                    // stops the task.
                    reconnectDevice();
                    taskSleep();
                }
            }
            Looper.myLooper().quit();
            Looper.loop();
        }
    }


    private volatile SendTaskRunnable thread;

    public void closeBluetooth() {
        Logger.info(TAG, "系统蓝牙已关闭");
        bluetoothEnable = false;
        stopTask();
    }

    public void openBluetooth() {
        Logger.info(TAG, "系统蓝牙已打开");
        bluetoothEnable = true;

        if (FirmwareUpgradeViewModel.isOta) {
            manualConnectDevice();
        } else {
            start();
        }
    }

    /*
     * 外部调用它主动连接设备
     * */
    public void start() {
        Logger.info(TAG, "执行start方法");
        if (!bluetoothEnable) {
            return;
        }

        deviceInfo = dbService.find();
        openExecutorService();
    }
    /**
     * Clearing thread and running makes the loop exit at its next condition check; a thread inside
     * taskSleep is not interrupted, so it may take up to 20 s to end.
     */
    public void stopTask() {
        deviceInfo = null;
        thread =null;
        running = false;
        Logger.info(TAG, "重连任务关闭");
    }

    public void taskSleep() {
        try {
            // An interrupt becomes a RuntimeException, which escapes run and ends the loop thread.
            Thread.sleep(time * 1000);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

}
