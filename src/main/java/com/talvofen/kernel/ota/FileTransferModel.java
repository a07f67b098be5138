/*
 * Holds the changing state of one BigFileUtils transfer: the bytes and path, the device's packet
 * parameters, the send offset, the active flag, timeout bookkeeping and progress figures. Plain
 * getters and setters with no checks.
 */
package com.talvofen.kernel.ota;

/**
 * FileTransferModel
 * 文件传输模型
 */
public class FileTransferModel {
    private byte[] fileData;
    /**
     * 待发送的大文件的文件路径
     */
    private String filePath;
    /**
     * Device frame size. BigFileUtils sends one byte less than this as file bytes per packet.
     */
    private int frameByteCount =0;
    private int groupPacketCount =0 ;
    /**
     * Read by every reply handler and by the timeout poll; while it is false they ignore input.
     */
    private boolean isTransferFile = false;
    /**
     * Milliseconds allowed since lastSendDataTimestamp before the poll reports a timeout.
     */
    private long waitForReplyWithTimeout = 30 * 1000;
    private double fileTransferProgress = 0;
    private long lastSendDataTimestamp = 0;
    /**
     * maxProgress is the span and currentProgress the base in the progress formula, so the
     * defaults map the whole file onto 0 to 100.
     */
    private int  maxProgress = 100;
    private int currentProgress = 0;
    /**
     * 从0开始计算
     * 0~sendDataIndex数据是已发送数据
     */
    private int sendDataIndex = 0;
    private byte fileCrc = 0;

    public FileTransferModel() {
    }

    /**
     * Sets the packet parameters only; data, path and offset stay unset.
     */
    public FileTransferModel(int frameByteCount, int groupPacketCount) {
        this.frameByteCount = frameByteCount;
        this.groupPacketCount = groupPacketCount;
    }

    public byte[] getFileData() {
        return fileData;
    }

    public void setFileData(byte[] fileData) {
        this.fileData = fileData;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }

    public byte getFileCrc() {
        return fileCrc;
    }

    public void setFileCrc(byte fileCrc) {
        this.fileCrc = fileCrc;
    }

    public double getFileTransferProgress() {
        return fileTransferProgress;
    }

    public void setFileTransferProgress(double fileTransferProgress) {
        this.fileTransferProgress = fileTransferProgress;
    }

    public boolean isTransferFile() {
        return isTransferFile;
    }

    public void setTransferFile(boolean transferFile) {
        isTransferFile = transferFile;
    }

    public long getWaitForReplyWithTimeout() {
        return waitForReplyWithTimeout;
    }

    public void setWaitForReplyWithTimeout(long waitForReplyWithTimeout) {
        this.waitForReplyWithTimeout = waitForReplyWithTimeout;
    }

    public long getLastSendDataTimestamp() {
        return lastSendDataTimestamp;
    }

    public void setLastSendDataTimestamp(long lastSendDataTimestamp) {
        this.lastSendDataTimestamp = lastSendDataTimestamp;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getFrameByteCount() {
        return frameByteCount;
    }

    public void setFrameByteCount(int frameByteCount) {
        this.frameByteCount = frameByteCount;
    }

    public int getGroupPacketCount() {
        return groupPacketCount;
    }

    public void setGroupPacketCount(int groupPacketCount) {
        this.groupPacketCount = groupPacketCount;
    }

    public int getSendDataIndex() {
        return sendDataIndex;
    }

    public void setSendDataIndex(int sendDataIndex) {
        this.sendDataIndex = sendDataIndex;
    }
}
