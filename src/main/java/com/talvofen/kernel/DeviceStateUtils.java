/*
 * Reports whether the shared BLE client is currently connected, using the same check as BleUtils.
 */
package com.talvofen.kernel;

import com.talvofen.bluetooth.BleManager2;

public class DeviceStateUtils {

    public static boolean isConnected() {
        return BleManager2.getInstance().getClient().isConnected();
    }
}
