/*
 * Singleton listener for system broadcasts that keeps the watch link in step with the phone: a
 * locale change resends the language code and refreshes screens, a time change pushes the device
 * time, and adapter state changes drive reconnect or disconnect. The constructor registers the
 * instance with ComponentManager, so getInstance's first call is what subscribes it. The latest
 * adapter state is cached in bluetoothStatus and read back through getBluetoothStatus.
 */
package com.talvofen.kernel.broadcast;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.talvofen.bluetooth.BleManager2;
import com.talvofen.kernel.ProtocolUtils;
import com.talvofen.kernel.Utils;
import com.talvofen.kernel.ble.BleReconnectTask;
import com.talvofen.kernel.ble.utils.LanguageUtils;
import com.talvofen.request.RetrofitServiceManager;

import app.io.ActivityUtils;
import util.Logger;

import component.ComponentManager;

import app.receiver.BroadcastListener;

public class BroadcastEvent implements BroadcastListener {
    private static             String         TAG             = "com.talvofen.kernel.broadcast.BroadcastEvent";
    private static             BroadcastEvent mBroadcastEvent = null;
    /**
     * -1 means unknown, which makes getBluetoothStatus query the adapter.
     */
    private                    int            bluetoothStatus = -1;

    /**
     * 在构造函数中注册当前类
     */
    private BroadcastEvent() {
        //注册
        ComponentManager.getInstance().register(this);
    }

    /**
     * Returns the shared instance, creating and registering it on the first call.
     */
    public static BroadcastEvent getInstance() {
        if (mBroadcastEvent == null) {
            synchronized (BroadcastEvent.class) {
                mBroadcastEvent = new BroadcastEvent();
            }
        }
        return mBroadcastEvent;
    }

    @Override public void actionBootCompleted(Intent intent) {

    }

    /**
     * Resets RetrofitServiceManager, then writes the code from LanguageUtils to the device only
     * while connected. The activity refresh is posted to the main looper, so it runs on the UI
     * thread after this callback returns.
     */
    @Override public void actionLocaleChanged(Intent intent) {
        Logger.info("切换语言后，重新配置编译环境Debug：" + Utils.isDebug());
        RetrofitServiceManager.unInstance();
        if (BleManager2.getInstance().getConnector().isConnected()) {
            ProtocolUtils.write(ProtocolUtils.getAppInitSetService().setLanguage(LanguageUtils.getLangType()));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            // 刷新语言
            ActivityUtils.refresh();
        });
    }

    @Override public void actionScreenOff(Intent intent) {
    }

    @Override public void actionScreenOn(Intent intent) {
    }

    @Override public void actionStateChanged(Intent intent) {
        // A missing extra defaults to ERROR and lands in the ERROR case.
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        switch (state) {
            case BluetoothAdapter.STATE_TURNING_ON:
                Logger.debug(TAG, "actionStateChanged: 正在打开蓝牙");
                bluetoothStatus = BluetoothAdapter.STATE_TURNING_ON;
                break;
            case BluetoothAdapter.STATE_ON:
                Logger.debug(TAG, "actionStateChanged: 蓝牙已打开");
                // Tells the reconnect task the adapter is on, then caches STATE_ON.
                BleReconnectTask.getInstance().openBluetooth();
                bluetoothStatus = BluetoothAdapter.STATE_ON;
                break;
            case BluetoothAdapter.STATE_TURNING_OFF:
                Logger.debug(TAG, "actionStateChanged: 正在关闭蓝牙");
                bluetoothStatus = BluetoothAdapter.STATE_TURNING_OFF;
                break;
            case BluetoothAdapter.STATE_OFF:
                Logger.debug(TAG, "actionStateChanged: 蓝牙已关闭");
                BleReconnectTask.getInstance().closeBluetooth();
                bluetoothStatus = BluetoothAdapter.STATE_OFF;
                // After the reconnect task is told, the current connection is dropped because the
                // adapter is off.
                BleManager2.getInstance().getConnector().disconnect();// 主动断开连接
                break;
            case BluetoothAdapter.ERROR:
                Logger.debug(TAG, "actionStateChanged: 异常");
                bluetoothStatus = BluetoothAdapter.ERROR;
                break;
            default:
                Logger.debug(TAG, "actionStateChanged:  其他状态 = " + state);
                // Any other value resets the cache to -1, so the next getBluetoothStatus call
                // reads the adapter again.
                bluetoothStatus = -1;
                break;
        }
    }

    @Override public void actionTimeChanged(Intent intent) {
        // Sends the device-time command on every time-change broadcast; unlike the locale handler,
        // there is no connected check first.
        ProtocolUtils.write(ProtocolUtils.getAppInitSetService().setDeviceTime());
    }


    @Override public void connectivityAction(Intent intent) {

    }

    @Override public void otherBroadcasts(Intent intent) {

    }

    /**
     * True only for STATE_ON. While the cache is -1, it reads the default adapter's state; with no
     * adapter, the cache stays -1, the result is false and later calls try again.
     */
    public boolean getBluetoothStatus() {
        if (bluetoothStatus == -1) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null) {
                bluetoothStatus = adapter.getState();
            }
        }
        return bluetoothStatus == BluetoothAdapter.STATE_ON;
    }


}
