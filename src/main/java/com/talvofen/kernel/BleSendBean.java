/*
 * Holds the raw bytes of one outgoing BLE command and a flag for whether to wait for a reply.
 * BleSendTask reads that flag to decide how long the command stays current before the next is
 * sent.
 */
package com.talvofen.kernel;

/**
 * description ：发送蓝牙数据内部javabean
 */
public class BleSendBean {

    private byte[] cmdData;
    private boolean waiting = false; // 是否等待返回发送

    public BleSendBean() {

    }

    public BleSendBean(byte[] cmdData) {
        this.cmdData = cmdData;
    }

    public BleSendBean(byte[] cmdData, boolean waiting) {
        this.cmdData = cmdData;
        this.waiting = waiting;
    }

    public byte[] getCmdData() {
        return cmdData;
    }

    public void setCmdData(byte[] cmdData) {
        this.cmdData = cmdData;
    }

    public void setWaiting(boolean waiting) {
        this.waiting = waiting;
    }

    public boolean isWaiting() {
        return waiting;
    }
}
