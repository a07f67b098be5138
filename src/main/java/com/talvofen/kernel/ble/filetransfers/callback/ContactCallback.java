/*
 * Single-method listener that receives an MD5 string to check.
 */
package com.talvofen.kernel.ble.filetransfers.callback;

public interface ContactCallback {
    void onCheckMd5(String md5);
}
