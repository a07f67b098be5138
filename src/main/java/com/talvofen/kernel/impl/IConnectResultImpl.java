/*
 * Handles link-level connection results. Every success sets the connected device's state to 6 and
 * logs the reason and message. Reason 0 then starts a read of characteristic 2A26 and reason 1 a
 * read of the OTA characteristic, while any other reason only updates state and logs. A
 * disconnection posts a sync event.
 */
package com.talvofen.kernel.impl;

import com.talvofen.bluetooth.BleManager2;
import com.talvofen.kernel.ReadUuidUtils;

import util.Logger;

import bleapi.ConnectResultCallback;

import org.greenrobot.eventbus.EventBus;

public class IConnectResultImpl implements ConnectResultCallback {
    @Override
    public void onFailure(int reason, String msg) {

    }

    @Override
    public void onSuccess(int reason, String msg) {
        BleManager2.getInstance().getConnectedDevice().setState(6);

        Logger.log("连接成功：" + reason + ",msg：" + msg);
        if (reason == 0) {
            // 发现通道成功，直接读取2A26号特征
            ReadUuidUtils.read2A26();
        } else if (reason == 1) {
            // 2A26成功，直接读取OTA特征
            ReadUuidUtils.readOtaUuid();
        }
    }

    /**
     * @return void
     * @Description 断开连接
     */
    @Override
    public void onDisConnect(int status, String msg) {
        EventBus.getDefault().post("sync_ble_state");
    }
}
