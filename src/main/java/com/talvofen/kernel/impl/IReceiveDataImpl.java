/*
 * Forwards every received characteristic UUID and payload unchanged to the shared DataDispatcher.
 */
package com.talvofen.kernel.impl;

import bleapi.DataCallback;

import dispatch.DataDispatcher;

public class IReceiveDataImpl implements DataCallback {
    @Override
    public void receive(String uuid, byte[] data) {
        DataDispatcher.getInstance().dispatch(uuid, data);
    }
}
