/*
 * Passes every received BLE payload, with the sender's MAC address, as is to the DataDispatcher
 * singleton.
 */
package com.talvofen.kernel.impl;

import callback.ReceiveDataCallback;

import dispatch.DataDispatcher;

public class ReceiveDataCallbackImpl implements ReceiveDataCallback {
    @Override
    public void receive(String macAddress, byte[] receive) {
        DataDispatcher.getInstance().dispatch(macAddress, receive);
    }
}
