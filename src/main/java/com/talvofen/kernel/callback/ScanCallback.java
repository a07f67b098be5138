/*
 * Scan listener contract: start, stop and failure notices with a code and text, plus device
 * discovery reported either as name, MAC and advertising bytes or as the platform BluetoothDevice
 * and ScanResult.
 */
package com.talvofen.kernel.callback;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;

public interface ScanCallback {
    void onDiscoverDevice(String deviceName, String macAddress, byte[] advData);

    void onDiscoverDevice(BluetoothDevice device, ScanResult result);

    void onScanStop();

    void onScanStart();

    void onScanFailed(int errorCode, String errorDesc);
}
