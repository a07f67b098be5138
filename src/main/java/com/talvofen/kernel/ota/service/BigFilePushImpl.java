/*
 * Sends a file held in memory in groups of at most 4096 bytes. Each group is split into packets of
 * packetLen bytes, queued through BigFileSendTask and followed by a CRC8 of the group. Each group
 * CRC reply either sends the next group from lastSendIndex or, once fileLen bytes are out, sends
 * the CRC8 of the whole file. runBigFile loads the data and resets the offset and
 * runResultSetConfig sets packetLen, so both must precede sendGroupData.
 */
package com.talvofen.kernel.ota.service;

import androidx.lifecycle.MutableLiveData;

import com.talvofen.kernel.BigFileSendTask;
import com.talvofen.kernel.BleSendBean;
import com.talvofen.kernel.BleUtils;
import com.talvofen.kernel.ProtocolUtils;
import com.talvofen.kernel.ota.OtaState;

import app.io.ByteUtils;
import app.io.FileUtils;
import util.Logger;

import org.greenrobot.eventbus.EventBus;

/**
 * 大文件分组推送实现
 */
public class BigFilePushImpl extends BigFilePush {

    /**
     * The most file bytes sent between two group CRC checks.
     */
    private final int packMaxLen = 4096;

    /**
     * 当前大文件主Key
     */
    private byte mainKey;
    /**
     * 当前大文件子key
     */
    private byte childKey = 0x01;

    private byte[] fileData;
    private int fileLen;
    private int progress = 0;
    private int progressMax = 100;

    private int packetLen;
    private int groupPacketCount;
    private int lastSendIndex = 0;
    /**
     * 最后一次发包时间戳
     */
    private long lastSendTimeStamp = 0;
    /**
     * 10S超时
     */
    private final long waitForReplyWithTimeout = 10 * 1000;
    private int fileFunType;

    /**
     * 2.获取设备状态
     */
    @Override
    public void getDeviceStatus() {
        write(ProtocolUtils.getGetDeviceInfoService().getDeviceState());
    }

    /**
     * 3.运行配置结果
     */
    @Override
    public void runResultSetConfig(int maxPacketLen, int maxGroupPacketNum, int mdFile_Function_Type) {
        // One byte is taken off the device's maximum, e.g. 244 becomes a 243-byte payload per
        // packet.
        this.packetLen = maxPacketLen - 1;
        this.groupPacketCount = maxGroupPacketNum;
        this.fileFunType = mdFile_Function_Type;
        progress = 0;
    }

    /**
     * 4.文件CRC校验
     * app-设备
     * 给设备发送文件CRC校验值
     */
    @Override
    public void sendFileCrc() {
        byte crc = 0;
        // Exactly the first fileLen bytes are checksummed, so fileData must be at least that long
        // or the copy throws.
        byte[] tempData = new byte[fileLen];
        System.arraycopy(fileData, 0, tempData, 0, tempData.length);
        crc = ByteUtils.crc8(crc, tempData);

        write(ProtocolUtils.getBigFileService().fileCrcCheck(mainKey, childKey, crc));


        // 发完大文件就同步通讯录
        EventBus.getDefault().post("event_sync_contacts");
    }

    /**
     * 4.文件CRC校验结果
     */
    @Override
    public void sendFileCrcResult(int result) {
        //文件CRC校验结束
        BigFileSendTask.getInstance().closeTimeOutTask();
    }


    /**
     * 5.组数据下发
     * 按包长拆分当前组数据逐包发送，最后发送组数据CRC校验
     */
    @Override
    public int sendGroupData() {
        // The group size is the smaller of 4096 and what remains, e.g. fileLen 10000 at offset
        // 8192 gives 1808.
        int dateTrasnpot = 0;
        // 组包数据：最大长度为4K，超过4K就拆包
        if (lastSendIndex + packMaxLen > fileLen) {
            dateTrasnpot = fileLen - lastSendIndex;
        } else {
            dateTrasnpot = packMaxLen;
        }

        byte[] bytes = new byte[dateTrasnpot];
        System.arraycopy(fileData, lastSendIndex, bytes, 0, bytes.length);
        // 本组已发送的长度
        int PacketLen = 0;
        byte crc = 0;
        while (PacketLen < dateTrasnpot) {
            final byte[] tempData;
            // The last packet of a group is shorter: a 4096-byte group with packetLen 243 gives 16
            // full packets (3888 bytes) and one of 208.
            if ((PacketLen + packetLen) <= dateTrasnpot) {
                tempData = new byte[packetLen];
            } else {
                tempData = new byte[dateTrasnpot - PacketLen];
            }
            PacketLen += tempData.length;

            System.arraycopy(fileData, lastSendIndex, tempData, 0, tempData.length);
            write(ProtocolUtils.getBigFileService().fileData(tempData));
            lastSendIndex += tempData.length;
            // Each packet's CRC8 is seeded with the previous packet's result, so the final value
            // spans the whole group.
            crc = ByteUtils.crc8(crc, tempData);
            // Progress is measured against the whole file, e.g. 8192 of 10000 bytes gives 81.
            progress = (int) ((lastSendIndex / (double) fileLen) * progressMax);
        }
        sendGroupCrcCheck(crc);

        // 更新时间戳
        lastSendTimeStamp = System.currentTimeMillis();

        return progress;
    }

    /**
     * 6.组数据CRC校验结果
     * 文件未发完则继续下发下一组数据，否则发送文件CRC校验
     */
    @Override
    public void checkGroupDataCrcResult(int result) {
        // When lastSendIndex reaches fileLen the file CRC is sent and progress is pinned at 100;
        // otherwise the next group follows.
        if(lastSendIndex >= fileLen){// 发送完成
            sendFileCrc();
            progress = 100;
        }else {
            sendGroupData();
        }
    }

    /**
     * 7.启动大文件传输
     */
    @Override
    public void runBigFile(byte mainKey, byte childKey, String filePath, int maxPacketLen, int fileLen, int funType) {
        this.mainKey = mainKey;
        this.childKey = childKey;
        // fileLen comes from the caller, not from the read data. The offset restarts at 0, while
        // progress is reset only by runResultSetConfig or init.
        fileData = FileUtils.readFile(filePath);
        this.fileLen = fileLen;

        // 初始化
        this.lastSendIndex = 0;
        lastSendTimeStamp = 0;

        Logger.log("启动大文件...");
        write(ProtocolUtils.getBigFileService().runBigFile(mainKey, childKey, maxPacketLen, fileLen));
    }

    /**
     * 向蓝牙写数据，未连接时不发送
     */
    @Override
    public void write(byte[] data) {
        // Data written while disconnected is dropped without error.
        if (!BleUtils.isConnect()) {
            return;
        }

        BigFileSendTask.getInstance().send(new BleSendBean(data));
    }

    /**
     * 初始化
     */
    @Override
    public void init() {
        progress = 0;
        //最后一次发包时间戳
        lastSendTimeStamp = 0;
    }

    /**
     * 发送组数据CRC校验
     */
    private void sendGroupCrcCheck(byte groupIndex) {
        // The groupIndex parameter receives the group's CRC8 from sendGroupData.
        write(ProtocolUtils.getBigFileService().groupCrcCheck(mainKey, childKey, groupIndex));
    }

    public byte getChildKey() {
        return childKey;
    }

    public long getLastSendTimeStamp() {
        return lastSendTimeStamp;
    }

    public long getWaitForReplyWithTimeout() {
        return waitForReplyWithTimeout;
    }


    @Override
    public void sendFileCrcResult(MutableLiveData<OtaState> otaStateLiveData, int result){
        //文件CRC校验结束
        BigFileSendTask.getInstance().closeTimeOutTask();
    }


    @Override
    public void checkGroupDataCrcResult(MutableLiveData<OtaState> otaStateLiveData, int result){
        // The plain step runs first, so the posted progress reflects the next group or the file
        // CRC just sent; the LiveData must hold a value.
        this.checkGroupDataCrcResult(result);
        OtaState state = otaStateLiveData.getValue();
        state.setProgress(progress);
        otaStateLiveData.postValue(state);
    }

    @Override
    public void sendGroupData(MutableLiveData<OtaState> otaStateLiveData){
        OtaState state = otaStateLiveData.getValue();
        // State 6 is set before the group is sent and is posted together with the new progress.
        state.setState(6);
        int progress = sendGroupData();
        state.setProgress(progress);
        otaStateLiveData.postValue(state);
    }

}
