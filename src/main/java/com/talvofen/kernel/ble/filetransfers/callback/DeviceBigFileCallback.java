/*
 * Listener for large-file transfers, reporting progress with offsets, device status, group and
 * file CRC values, and errors.
 */
package com.talvofen.kernel.ble.filetransfers.callback;

public interface DeviceBigFileCallback {
    void onRunResult(int type, int offset, int progress);

    void onDeviceStatus(int status);

    void onCheckGroupCrcResult(int crc);

    void onCheckFileCrcFinish(int crc);

    void onError(int errorCode);

}
