/*
 * Upgrades flagged files one after another: main program, then internal resources, then external
 * resources. After negotiation, next picks the first flagged type. byUuidNegotiateUpgradeResult
 * starts that transfer at once. negotiateUpgradeResult either posts state 13 or, when the static
 * FirmwareUpgradeViewModel.isOta flag is set, asks for device status first. On each file CRC
 * reply, isUpgradeDone checks the remaining bits: nextUpgrade starts the next file with state 10,
 * or upgradeDone sends the restart command with state 9.
 */
package com.talvofen.kernel.ota.service;

import androidx.lifecycle.MutableLiveData;

import com.talvofen.kernel.ProtocolUtils;
import com.talvofen.kernel.ota.FirmwareUpgradeViewModel;
import com.talvofen.kernel.ota.OtaState;

import app.io.ByteUtils;

public class OtaNewCallback extends BaseOtaImpl {

    /**
     * 固件升级协商结果
     */
    @Override
    public void negotiateUpgradeResult(MutableLiveData<OtaState> otaStateLiveData, int upgradeNum) {
        if (otaStateLiveData == null) {
            return;
        }
        OtaState otaState = otaStateLiveData.getValue();
        if (otaState != null) {
            otaState.setUpgradeNum(upgradeNum);
            if (upgradeNum == 0) {
                otaState.setState(12);
                otaStateLiveData.postValue(otaState);
            } else {
                if (!FirmwareUpgradeViewModel.isOta) {
                    otaState.setState(13);
                    otaStateLiveData.postValue(otaState);
                } else {
                    // next changes and returns the same object, so state -1 lands on the
                    // LiveData's value but is not posted here.
                    OtaState state = next(otaState, upgradeNum);
                    // 已在 ota 模式时，先获取设备状态
                    state.setState(-1);
                    getDeviceStatus();
                }
            }
        }
    }

    /**
     * 是否有外部资源包更新
     */
    private boolean isUpgradeExternalResources(byte[] upgradeTypeShort) {
        return ByteUtils.getBit(upgradeTypeShort[1], 3);
    }

    /**
     * 是否有内部资源包更新
     */
    private boolean isUpgradeInternalResources(byte[] upgradeTypeShort) {
        return ByteUtils.getBit(upgradeTypeShort[1], 2);
    }

    /**
     * 升级完成，发送重启命令
     */
    private void upgradeDone(MutableLiveData<OtaState> otaStateLiveData, OtaState otaState) {
        // The child key still holds the last file's type, because runOtaBigFile passes the type as
        // the child key.
        write(ProtocolUtils.getBigFileService().otaRestartDevice(getChildKey()));
        otaState.setState(9);
        otaStateLiveData.postValue(otaState);
    }

    /**
     * 根据升级位设置当前升级文件类型
     */
    private OtaState next(OtaState otaState, int upgradeNum) {
        // With bits 2 and 3 set the type becomes 2; with none of bits 1 to 3 set the previous type
        // stays.
        byte[] upgradeTypeShort = ByteUtils.shortToBytes(upgradeNum);
        boolean isUpgradeMainWatch = ByteUtils.getBit(upgradeTypeShort[1], 1);
        boolean isUpgradeInternalResources = ByteUtils.getBit(upgradeTypeShort[1], 2);
        boolean isUpgradeExternalResources = ByteUtils.getBit(upgradeTypeShort[1], 3);

        if (isUpgradeMainWatch) {
            otaState.setUpgradeFileType(1);
            return otaState;
        } else if (isUpgradeInternalResources) {
            otaState.setUpgradeFileType(2);
            return otaState;
        } else if (isUpgradeExternalResources) {
            otaState.setUpgradeFileType(3);
            return otaState;
        }
        return otaState;
    }

    /**
     * 是否已经升级完成
     */
    private boolean isUpgradeDone(OtaState otaState) {
        byte[] otaTypeBytes = ByteUtils.shortToBytes(otaState.getUpgradeNum());
        boolean bit1 = ByteUtils.getBit(otaTypeBytes[1], 1);
        boolean bit2 = ByteUtils.getBit(otaTypeBytes[1], 2);
        boolean bit3 = ByteUtils.getBit(otaTypeBytes[1], 3);
        // Type 0 means nothing was chosen, and type 3 or any other value has no later file, so
        // both count as finished; only types 1 and 2 look for later flags.
        if (otaState.getUpgradeFileType() == 0) {
            return true;
        }
        if (otaState.getUpgradeFileType() == 1) {
            if (bit2 || bit3) {
                return false;
            }
            return true;
        } else if (otaState.getUpgradeFileType() == 2) {
            if (bit3) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * 继续升级
     */
    private void nextUpgrade(MutableLiveData<OtaState> otaStateLiveData, OtaState otaState) {
        // Called only when isUpgradeDone is false, so one branch always changes the type; e.g.
        // flags 1, 2 and 3 run type 1, then 2, then 3 over successive CRC replies.
        byte[] upgradeTypeShort = ByteUtils.shortToBytes(otaState.getUpgradeNum());
        //如果是主程序升级，需要判断需要几个
        if (otaState.getUpgradeFileType() == 1) {
            if (isUpgradeInternalResources(upgradeTypeShort)) {
                // 表示有内部资源包
                proceedToUpgrade(otaStateLiveData, 2, otaState);
            } else if (isUpgradeExternalResources(upgradeTypeShort)) {
                // 表示有外部资源包
                proceedToUpgrade(otaStateLiveData, 3, otaState);
            }
            //如果是内部资源包升级,需要判断需要几个
        } else if (otaState.getUpgradeFileType() == 2) {
            if (isUpgradeExternalResources(upgradeTypeShort)) {
                proceedToUpgrade(otaStateLiveData, 3, otaState);
            }
        }
        // The transfer starts after state 10 was posted and uses the type just set.
        runOtaBigFile(otaState);
    }

    /**
     * 切换到下一个升级文件类型
     */
    private void proceedToUpgrade(MutableLiveData<OtaState> otaStateLiveData, int fileType, OtaState otaState) {
        // Unlike the base class version, no restart command is written between files.
        otaState.setUpgradeFileType(fileType);
        otaState.setState(10);
        otaStateLiveData.postValue(otaState);
    }


    @Override
    public void byUuidNegotiateUpgradeResult(MutableLiveData<OtaState> otaStateLiveData, int upgradeNum) {

        // There is no null check here, so the LiveData must hold a value; the state is posted
        // after runOtaBigFile has written its start command.
        OtaState otaState = otaStateLiveData.getValue();
        otaState.setUpgradeNum(upgradeNum);
        if (upgradeNum == 0) {
            otaState.setState(12);
        } else {
            OtaState state = next(otaState, upgradeNum);
            runOtaBigFile(state);
        }
        otaStateLiveData.postValue(otaState);
    }


    /**
     * 文件crc校验结果
     */
    @Override
    public void sendFileCrcResult(MutableLiveData<OtaState> otaState, int result) {
        // 如果是依次升级的，要判断有没有更新项，没有更新项就send重启,有更新项继续升级
        OtaState state = otaState.getValue();
        // E.g. flags 1 and 2 while finishing type 1 give not done, so the internal resources file
        // follows.
        boolean isFinish = isUpgradeDone(state);
        if (state.getUpgradeFileType() == 1 || state.getUpgradeFileType() == 2) {
            if (isFinish) {
                upgradeDone(otaState, state);
            } else {
                nextUpgrade(otaState, state);
            }

        } else {
            upgradeDone(otaState, state);
        }
    }
}
