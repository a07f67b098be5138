/*
 * Single-method listener that receives a boolean push flag.
 */
package com.talvofen.kernel.ble.filetransfers.callback;

public interface DialCallback {
    void onNotificationPush(boolean isPush);
}
