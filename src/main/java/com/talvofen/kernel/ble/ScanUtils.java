/*
 * Scans for a BLE device and connects once it appears. scanConnectDevice stores one or two target
 * addresses in the singleton, installs scanListener and starts a scan. Each discovery callback
 * passes the found address to connect, which ignores non-matching addresses and otherwise stops
 * the scan and connects.
 */
package com.talvofen.kernel.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;

import com.talvofen.bluetooth.BleManager2;
import com.talvofen.kernel.KernelApplication;
import com.talvofen.kernel.KernelSpUtils;

import util.Logger;

import com.talvofen.kernel.callback.ScanCallback;

/**
 * OTA 重连设备用，扫描到目标设备后主动连接
 */
public class ScanUtils {

    private static final String TAG = ScanUtils.class.getName();

    private static ScanUtils scanUtils;

    /**
     * Both targets persist between calls; the one-argument overload leaves otaBleAddress from an
     * earlier call in place, so that address still matches.
     */
    private String bleAddress;
    private String otaBleAddress;

    private ScanUtils() {
    }

    public static ScanUtils getInstance() {
        if (scanUtils == null) {
            synchronized (ScanUtils.class) {
                if (scanUtils == null) {
                    scanUtils = new ScanUtils();
                }
            }
        }
        return scanUtils;
    }


    /**
     * 连接扫描到的设备
     */
    private void connect(String bleAddress) {

        //如果广播的蓝牙地址与本地存储的或者OTA地址不是同一个
        if (!bleAddress.equals(this.bleAddress) && !bleAddress.equals(this.otaBleAddress)) {
            return;
        }

        Logger.log(TAG + "扫描搜索，已发现设备：" + bleAddress);
        // 关闭扫描
        BleManager2.getInstance().getController().stopScan(KernelApplication.getContext());
        // Stores false for the connect-process-finished flag before the connect attempt starts.
        KernelSpUtils.saveConnectProcessFinish(false);
        // 进行连接设备
        BleManager2.getInstance().getController().connect(bleAddress);
    }

    public void scanConnectDevice( String bleAddress) {
        this.bleAddress = bleAddress;
        // 设置扫描搜索监听
        BleManager2.getInstance().getController().setScanCallback(scanListener);
        BleManager2.getInstance().getController().startScan(KernelApplication.getContext(), true);
    }
    public void scanConnectDevice( String bleAddress,String otaBleAddress) {
        this.bleAddress = bleAddress;
        this.otaBleAddress = otaBleAddress;
        // 设置扫描搜索监听
        BleManager2.getInstance().getController().setScanCallback(scanListener);
        BleManager2.getInstance().getController().startScan(KernelApplication.getContext(), true);
    }

    /**
     * Both discovery overloads funnel into connect; start, stop and failure only log, so a failed
     * scan is not retried here.
     */
    private ScanCallback scanListener = new ScanCallback() {
        @Override
        public void onScanStart() {
            Logger.debug(TAG, "开启扫描搜索设备");
        }

        @Override
        public void onDiscoverDevice(BluetoothDevice device, ScanResult scanResult) {
            String bleAddress = device.getAddress();
            connect(bleAddress);
        }

        @Override
        public void onDiscoverDevice(String deviceName, String bleAddress, byte[] broadcastData) {
            connect(bleAddress);
        }

        @Override
        public void onScanStop() {
            Logger.debug(TAG, "关闭扫描搜索设备");
        }

        @Override
        public void onScanFailed(int errorCode, String message) {
            Logger.error(TAG, "扫描搜索设备失败:" + message);
        }
    };
}
