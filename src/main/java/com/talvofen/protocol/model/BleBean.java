/*
 * Pairs a UUID string with a byte payload. The constructor and setBytes keep the array reference
 * itself, so later writes to that array show through getBytes.
 */
package com.talvofen.protocol.model;

public class BleBean {

    private String uuid;
    private byte[] bytes;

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
