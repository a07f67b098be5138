/*
 * Listener for a file transfer's lifecycle, from device state and negotiation through progress to
 * finish, timeout or disconnect.
 */
package com.talvofen.kernel.ble.filetransfers;

public interface FileTransferCallback {
    void deviceCurrentState(int state);

    void OTAUpgradeNegotiation(int status);

    void transferTimeOut();

    void transferProgress(double progress);

    void onOtaRestartDevice(int type);

    void onFinish();

    void disconnect();
}
