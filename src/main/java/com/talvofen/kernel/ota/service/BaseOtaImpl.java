/*
 * Default OTA flow built on the inherited big-file push. The negotiation reply's upgradeNum is
 * decoded into a current file type: 1 main program, 2 internal resources, 3 external resources.
 * runOtaBigFile sends the matching entry of the list stored by initOta, so initOta must run first.
 * The file CRC reply then either moves to the next flagged type or ends the upgrade, and each step
 * changes the one OtaState held by the LiveData before posting it.
 */
package com.talvofen.kernel.ota.service;

import androidx.lifecycle.MutableLiveData;

import com.talvofen.bluetooth.BleManager2;
import com.talvofen.kernel.ProtocolUtils;
import com.talvofen.kernel.enums.BigFileFunType;
import com.talvofen.kernel.ota.OtaState;

import java.util.List;

import app.io.ByteUtils;
import util.Logger;

public class BaseOtaImpl extends BaseOta {

    @Override
    public void negotiateUpgrade(String bindCode, int otaModel) {
        //协商升级
        write(ProtocolUtils.getOtaService().otaUpgradeNegotiation(bindCode, otaModel));
    }

    @Override
    public void byUuidNegotiateUpgradeResult(MutableLiveData<OtaState> otaState, int upgradeNum) {

    }

    /**
     * 固件升级协商结果
     */
    @Override
    public void negotiateUpgradeResult(MutableLiveData<OtaState> otaStateLiveData, int upgradeNum) {
        // A null LiveData or a null current value ends the call with nothing posted.
        if (otaStateLiveData == null) {
            return;
        }
        OtaState otaState = otaStateLiveData.getValue();
        if (otaState != null) {
            otaState.setUpgradeNum(upgradeNum);
            // Zero flags no files, so state 12 is posted and no device status is requested.
            if (upgradeNum == 0) {
                otaState.setState(12);
                otaStateLiveData.postValue(otaState);
            } else {
                otaState.setState(13);
                // Only bits 1 to 3 of the second byte from shortToBytes are read, and the first
                // set bit in that order fixes the type; e.g. bits 2 and 3 set give type 2, and
                // with none set the earlier type stays.
                byte[] bytes = ByteUtils.shortToBytes(upgradeNum);
                boolean bit1 = ByteUtils.getBit(bytes[1], 1);
                boolean bit2 = ByteUtils.getBit(bytes[1], 2);
                boolean bit3 = ByteUtils.getBit(bytes[1], 3);
                if (bit1) {
                    otaState.setUpgradeFileType(1);
                } else if (bit2) {
                    otaState.setUpgradeFileType(2);
                } else if (bit3) {
                    otaState.setUpgradeFileType(3);
                }
                getDeviceStatus();
                otaStateLiveData.postValue(otaState);
            }
        }
    }

    /**
     * 升级文件
     * 下发大文件
     * 主程序：ota_code.bin
     * 内部资源：in_res.bin
     * 外部资源：out_res.bin
     */
    @Override
    public void runOtaBigFile(OtaState otaState) {
        List<OtaState.OtaFile> otaFileList = otaState.getOtaFileList();
        OtaState.OtaFile file = null;
        // The type selects list index type minus one, so the list needs that many entries; any
        // other type leaves file null and nothing is sent.
        switch (otaState.getUpgradeFileType()) {
            case 1:
                file = otaFileList.get(0);
                Logger
                        .log("升级主程序...");
                break;
            case 2:
                file = otaFileList.get(1);
                Logger
                        .log("升级内部资源...");
                break;
            case 3:
                file = otaFileList.get(2);
                Logger
                        .log("升级外部资源...");
                break;
        }
        if (file == null) {
            return;
        }

        // The connection's MTU is passed as the maximum packet length, and the file type doubles
        // as the transfer's child key under main key 1.
        int mtu = BleManager2.getInstance().getDevice().getMtuValue();

        runBigFile(
                (byte) 1
                , (byte) otaState.getUpgradeFileType()
                , file.getPath()
                , mtu
                , file.getFileLen()
                , BigFileFunType.OTA.getKey()
        );


    }

    /**
     * 升级完成
     */
    private void upgradeDone(MutableLiveData<OtaState> otaState) {
        Logger.log("升级完成，发送重启命令");
        write(ProtocolUtils.getBigFileService().otaRestartDevice(getChildKey()));
        // The LiveData must already hold a value; state 9 is posted after the restart command is
        // written.
        OtaState state = otaState.getValue();
        state.setState(9);
        otaState.postValue(state);
    }

    /**
     * 继续升级
     */
    private void proceedToUpgrade(MutableLiveData<OtaState> otaState, int fileType) {
        // Stores the next file type with state 8 and also writes the restart command using the
        // current child key.
        OtaState state = otaState.getValue();
        state.setState(8);
        state.setUpgradeFileType(fileType);
        write(ProtocolUtils.getBigFileService().otaRestartDevice(getChildKey()));
        otaState.postValue(state);
    }

    @Override
    public void switchOtaModel() {
        //发送设备进入升级模式指令
        Logger.log("OTA发送进入OTA模式，设备重启中");
        write(ProtocolUtils.getOtaService().rebootDeviceStartOta());
    }

    @Override
    public void initOta(MutableLiveData<OtaState> otaStateLiveData, OtaState otaState, List<OtaState.OtaFile> otaFileList) {
        otaState.setOtaFileList(otaFileList);
        otaState.setState(15);
        otaStateLiveData.postValue(otaState);
    }

    /**
     * 文件crc校验结果
     */
    @Override
    public void sendFileCrcResult(MutableLiveData<OtaState> otaState, int result) {
        OtaState state = otaState.getValue();
        // Uses the same bits as the negotiation: after type 1 an internal flag comes before an
        // external one, after type 2 only external can follow, and any other case ends the
        // upgrade; e.g. bits 1 and 3 while on type 1 move on to type 3.
        byte[] bytes = ByteUtils.shortToBytes(state.getUpgradeNum());
        boolean bit1 = ByteUtils.getBit(bytes[1], 1);
        boolean bit2 = ByteUtils.getBit(bytes[1], 2);
        boolean bit3 = ByteUtils.getBit(bytes[1], 3);
        if (state.getUpgradeFileType() == 1) {
            // 表示有内部资源包
            if (bit2) {
                proceedToUpgrade(otaState, 2);
                return;
            }
            if (bit3) {
                proceedToUpgrade(otaState, 3);
                return;
            }
        } else if (state.getUpgradeFileType() == 2 && bit3) {
            proceedToUpgrade(otaState, 3);
            return;
        }
        upgradeDone(otaState);
    }

}
