/*
 * Abstract OTA contract layered on the inherited grouped file push. Implementations negotiate
 * which files the device needs, handle the reply, switch the device into upgrade mode, load the
 * file table and start sending one file. State and progress travel in the shared
 * MutableLiveData<OtaState> passed to each step.
 */
package com.talvofen.kernel.ota.service;

import androidx.lifecycle.MutableLiveData;

import com.talvofen.kernel.ota.OtaState;

import java.util.List;

public abstract class BaseOta extends BigFilePushImpl {

    /**
     * 协商升级结果
     */
    public abstract void byUuidNegotiateUpgradeResult(MutableLiveData<OtaState> otaStateLiveData, int upgradeNum);

    public abstract void negotiateUpgrade(String bindCode, int otaModel);

    /**
     * 协商升级结果
     */
    public abstract void negotiateUpgradeResult(MutableLiveData<OtaState> otaStateLiveData, int upgradeNum);

    /**
     * 运行固件大升级
     */
    public abstract void runOtaBigFile(OtaState otaState);

    /**
     * 初始化OTA中数据，初始为升级文件表
     */
    public abstract void initOta(MutableLiveData<OtaState> otaStateLiveData, OtaState otaState, List<OtaState.OtaFile> otaFileList);
    /**
     * 发送设备进入升级模式指令
     */
    public abstract void switchOtaModel();

}
