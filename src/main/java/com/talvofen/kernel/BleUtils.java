/*
 * Reports whether the shared BLE client is currently connected.
 */
package com.talvofen.kernel;

import com.talvofen.bluetooth.BleManager2;

public class BleUtils {

    public static boolean isConnect() {
        return BleManager2.getInstance().getClient().isConnected();
    }
}
