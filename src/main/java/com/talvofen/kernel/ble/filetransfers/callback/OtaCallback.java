/*
 * Listener for OTA steps: waiting for a device restart and negotiation status.
 */
package com.talvofen.kernel.ble.filetransfers.callback;

public interface OtaCallback {
    void onWaitDeviceRestart(int type);

    void onUpgradeNegotiation(int status);
}
