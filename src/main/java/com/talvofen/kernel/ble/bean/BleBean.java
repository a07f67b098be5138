/*
 * Holds a byte payload paired with a UUID string; the constructor and setBytes store the given
 * array reference itself, not a copy.
 */
package com.talvofen.kernel.ble.bean;

public class BleBean {
    private byte[] bytes;
    private String  uuid;

    public BleBean(String uuid, byte[] bytes) {
        this.uuid = uuid;
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public String getUuid() {
        return uuid;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
