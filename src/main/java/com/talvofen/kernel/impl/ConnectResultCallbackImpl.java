/*
 * Handles BLE connection results: success sets the connector state to 6, logs, and starts a read
 * chosen by type; disconnect posts the string event "sync_ble_state" on the default EventBus.
 */
package com.talvofen.kernel.impl;

import com.talvofen.kernel.ReadUuidUtils;

import org.greenrobot.eventbus.EventBus;

import util.Logger;

import ble.BleManager;

import callback.ConnectResultCallback;

public class ConnectResultCallbackImpl implements ConnectResultCallback {
    @Override
    public void onSuccess(int type, String msg) {
        BleManager.getInstance().getConnector().setConnectState(6);


        Logger.log("连接成功：" + type + ",msg：" + msg);

        // Only types 0 and 1 start a read; any other type is just logged.
        if (type == 0) {
            ReadUuidUtils.read2A26();
        } else if (type == 1) {
            ReadUuidUtils.readOtaUuid();
        }
    }

    @Override
    public void onFailure(int type, String msg) {

    }

    @Override
    public void onDisConnect(int type, String msg) {
        EventBus.getDefault().post("sync_ble_state");
    }
}
