package com.talvofen.kernel.impl;

import ble.ReceiveDataCallback;

import dispatch.DataDispatcher;

public class IReceiveDataImpl implements ReceiveDataCallback {
    @Override
    public void receive(String uuid, byte[] data) {
        DataDispatcher.getInstance().dispatch(uuid, data);
    }
}
