/*
 * Abstract steps of a grouped big-file push over Bluetooth. In the implementation a transfer
 * starts with runBigFile and takes its packet length from runResultSetConfig. It then alternates
 * sendGroupData with checkGroupDataCrcResult and ends with sendFileCrc. The overloads taking
 * MutableLiveData<OtaState> also report into the shared OTA state.
 */
package com.talvofen.kernel.ota.service;

import androidx.lifecycle.MutableLiveData;

import com.talvofen.kernel.ota.OtaState;

/**
 * 大文件分组推送
 */
public abstract class BigFilePush {

    /**
     * 发送大文件数据前需要初始化变量
     */
    public abstract void init();

    /**
     * 向蓝牙写数据
     */
    public abstract void write(byte[] data);

    /**
     * 2.获取设备状态
     */
    public abstract void getDeviceStatus();

    /**
     * 3.运行配置结果，保存包长、组包数与功能类型
     */
    public abstract void runResultSetConfig(int maxPacketLen, int maxGroupPacketNum, int mdFile_Function_Type);

    /**
     * 4.文件CRC校验
     * app-设备
     * 给设备发送文件CRC校验值
     */
    public abstract void sendFileCrc();

    /**
     * 4.文件CRC校验结果
     * 设备-app
     */
    public abstract void sendFileCrcResult(int result);

    public abstract void sendFileCrcResult(MutableLiveData<OtaState> otaStateLiveData, int result);

    /**
     * 5.组数据下发，返回当前进度
     */
    public abstract int sendGroupData();

    public abstract void sendGroupData(MutableLiveData<OtaState> otaStateLiveData);

    /**
     * 6.组数据CRC校验结果
     */
    public abstract void checkGroupDataCrcResult(int result);

    public abstract void checkGroupDataCrcResult(MutableLiveData<OtaState> otaStateLiveData, int result);

    /**
     * 7.启动大文件传输
     *
     * @param funType 使用大文件传输的功能模块类型
     */
    public abstract void runBigFile(byte mainKey, byte childKey, String filePath, int maxPacketLen, int fileLen, int funType);
}
