/*
 * Groups BLE actions on top of the BleManager2 client: connecting, unbinding, plain disconnecting,
 * scanning and wiping stored data. A scan forwards every callback to the caller's listener and
 * stops itself after 30 seconds through a main-thread handler. Unbinding unpairs the stored
 * device, clears stored data, posts an unbind event and marks the app callback inactive before
 * dropping the link.
 */
package com.talvofen.kernel;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import com.talvofen.bluetooth.BleManager2;
import com.talvofen.db.entity.DeviceEntity;
import com.talvofen.kernel.callback.ScanCallback;
import com.talvofen.kernel.mutual.repository.SqDataModelRepository;

import component.ComponentManager;

import app.io.BluetoothPairer;
import app.io.SpStore;

import org.greenrobot.eventbus.EventBus;

/**
 * description ：Ble操作类
 */
public class BleOperateUtils {

    private static volatile BleOperateUtils instance;

    public static BleOperateUtils getInstance() {
        if (instance == null) {
            synchronized (BleOperateUtils.class) {
                if (instance == null) {
                    instance = new BleOperateUtils();
                }
            }
        }
        return instance;
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public BleOperateUtils() {
    }

    /**
     * Removes three cached keys from one preference store and deletes all contacts. Unlike
     * clearSpData, it keeps the device records.
     */
    public void clearCache() {
        SpStore.getInstance("imegoo_data").remove("key_diy_dial_info");
        SpStore.getInstance("imegoo_data").remove("key_device_setting_wallet_qr_code_info");
        SpStore.getInstance("imegoo_data").remove("key_contact_list");
        SqDataModelRepository.getInstance().getContactDBService().deleteAll();
    }

    public void clearSpData() {
        KernelSpUtils.clear();
        SqDataModelRepository.getInstance().getContactDBService().deleteAll();
        SqDataModelRepository.getInstance().getDeviceDBService().deleteAllRecord();
    }

    /**
     * 连接设备
     */
    public void connect(String address) {
        // Marks the connect process as unfinished before connecting, so code that reads the flag
        // sees the new attempt as in progress.
        KernelSpUtils.saveConnectProcessFinish(false);
        BleManager2.getInstance().getClient().connect(address);
    }

    /**
     * 解绑设备
     */
    public void disconnect() {
        // The device is read before clearSpData, because that call deletes the device records.
        DeviceEntity deviceInfo = DeviceManager.getInstance().getDeviceInfo();
        if (deviceInfo != null) {
            BluetoothPairer.getInstance().unpair(deviceInfo.getAddress());
        }
        BleOperateUtils.getInstance().clearSpData();
        EventBus.getDefault().post("event_unbind_device_result");
        ComponentManager.getInstance().getAppCallback().setActive(false);
        BleManager2.getInstance().getClient().disconnect();
    }

    /**
     * 断开连接
     */
    public void disconnection() {
        BleManager2.getInstance().getClient().disconnect();
    }

    public void startScan(ScanCallback scanCallback) {
        // Wraps the caller's callback so that the client holds this wrapper; each event is passed
        // straight through.
        ScanCallback listener = new ScanCallback() {
            @Override
            public void onDiscoverDevice(BluetoothDevice device, ScanResult result) {
                scanCallback.onDiscoverDevice(device, result);
            }

            @Override
            public void onScanFailed(int errorCode, String errorMsg) {
                scanCallback.onScanFailed(errorCode, errorMsg);
            }

            @Override
            public void onScanStart() {
                scanCallback.onScanStart();
            }

            @Override
            public void onScanStop() {
                scanCallback.onScanStop();
            }

            @Override
            public void onDiscoverDevice(String deviceName, String deviceAddress, byte[] deviceScanRecord) {
                scanCallback.onDiscoverDevice(deviceName, deviceAddress, deviceScanRecord);
            }
        };
        BleManager2.getInstance().getClient().setScanCallback(listener);
        BleManager2.getInstance().getClient().startScan(KernelApplication.getContext(), false);
        // Stops the scan after 1000 * 30 ms. stopScan removes every queued copy of this runnable,
        // so an earlier manual stop cancels the timer, and so does a second startScan's later
        // stop.
        mHandler.postDelayed(stopScanRunnable, 1000 * 30);

    }
    /**
     * Kept in a field so the same object can be both posted and removed from the handler.
     */
    private Runnable stopScanRunnable = this::stopScan;

    public void stopScan() {
        mHandler.removeCallbacks(stopScanRunnable);
        BleManager2.getInstance().getClient().stopScan(KernelApplication.getContext());
    }
}
