/*
 * Drives a device firmware upgrade from the UI side. It publishes one mutable OtaState through
 * mOtaStateMLD and sends each protocol step to OtaNewCallback for platform 2, or to OtaCallback
 * for platforms 0 and 1, chosen in init from the stored DeviceEntity. The flow is:
 * otaUpgradeNegotiation sends the negotiation, firmwareUpgradeCallBack receives the result,
 * startOta builds the file list and starts the big-file transfer, and the CrcCheckCallback set up
 * in init forwards the start, group-CRC, file-CRC and error replies. String events from EventBus
 * report device status and connection changes. The static isOta flag gates most callbacks and
 * events, and showError, release and onDestroy clear it.
 */
package com.talvofen.kernel.ota;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.callback.CrcCheckCallback;
import app.callback.OtaCallback2;
import app.io.ByteUtils;
import util.Logger;
import app.io.SpStore;

import com.talvofen.db.entity.DeviceEntity;
import com.talvofen.kernel.BigFileSendTask;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.ProtocolConfig;
import com.talvofen.kernel.ble.BleReconnectTask;
import com.talvofen.kernel.ble.filetransfers.enums.DeviceState;
import com.talvofen.kernel.mutual.repository.db.DeviceDBService;
import com.talvofen.kernel.net.bean.FirmwareVersionBean;
import com.talvofen.kernel.ota.service.OtaCallback;
import com.talvofen.kernel.ota.service.OtaError;
import com.talvofen.kernel.ota.service.OtaNewCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FirmwareUpgradeViewModel extends ViewModel {
    /**
     * Holds the OtaState instance created in init; methods read it with getValue, change it in
     * place and post it again, so observers receive that same object after each change.
     */
    public final MutableLiveData<OtaState> mOtaStateMLD = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasNewVersionLiveData = new MutableLiveData<>();
    /**
     * Protocol-level callback registered by initOtaManager; in check-only mode it only reports
     * whether a new version exists and leaves mOtaStateMLD untouched.
     */
    OtaCallback2 firmwareUpgradeCallBack = new OtaCallback2() {
        @Override
        public void otaNegotiationsResult(String deviceId, int updateItem) {
            Logger.info("升级项：" + updateItem);
            // In check-only mode any non-zero upgrade item means an update is available: 0 posts
            // false and 3 posts true.
            if (onlyCheckVersion) {
                hasNewVersionLiveData.postValue(updateItem != 0);
                stopTimeOut();
                return;
            }
            stopTimeOut();
            // Zero upgrade items marks the device as already on the latest version; any other
            // value goes to the platform callback through checkNegotiateUpgradeResult.
            if (updateItem == 0) {
                OtaState otaState = mOtaStateMLD.getValue();
                otaState.setState(OtaState.OTA_STATE_LATEST_VERSION);
                mOtaStateMLD.postValue(otaState);
            } else {
                checkNegotiateUpgradeResult(updateItem);
            }
        }
        @Override
        public void runOtaResult() {
            // Ignored unless a real upgrade is running, so this reply does not move the state
            // after release or showError has cleared isOta.
            if (onlyCheckVersion || !isOta) {
                return;
            }
            OtaState otaState = mOtaStateMLD.getValue();
            otaState.setState(OtaState.OTA_STATE_START_RUN_OTA);
            mOtaStateMLD.postValue(otaState);
        }
        @Override
        public void otaUpgradeState(int flag) {
            if (onlyCheckVersion) {
            }
        }
    };
    /**
     * Static, so every instance of this view model shares it; startOta and otaUpgradeNegotiation
     * set it, and init, showError and release clear it.
     */
    public static boolean isOta;
    private OtaCallback otaCallback;
    //新的ota管理类
    private OtaNewCallback otaNewCallback;
    /**
     * Loaded through DeviceDBService in getDeviceInfo; its platform value picks which callback
     * object is created and which branch each dispatch method takes.
     */
    private DeviceEntity deviceEntity;
    //只是检测版本
    private boolean onlyCheckVersion;

    public FirmwareUpgradeViewModel() {
        init();
    }

    /**
     * Negotiation results reach this class only after this call; the mode flag is set before the
     * callback is registered, so the first result already sees it.
     */
    public void initOtaManager(boolean onlyCheckVersion) {
        this.onlyCheckVersion = onlyCheckVersion;
        ProtocolConfig.getInstance().setOtaCallback(firmwareUpgradeCallBack);
    }

    /**
     * Called from the constructor and again by otaUpgradeNegotiation when no state has been
     * posted; the device must be loaded before the platform check at the end, which creates
     * exactly one of the two callback objects.
     */
    private void init() {
        isOta = false;

        //判断设备平台
        getDeviceInfo();
        OtaState otaState = new OtaState();
        mOtaStateMLD.setValue(otaState);
        // EventBus rejects a second registration of the same subscriber, so this check keeps a
        // repeated init from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Replaces the big-file callback held by ProtocolConfig; each handler below only logs and
        // returns while isOta is false.
        ProtocolConfig.getInstance().setBigFileCallback(new CrcCheckCallback() {
            //文件传输完成
            @Override
            public void onCheckFileCrcFinish(int bigCrc32) {
                if (!isOta) {
                    Logger.info("文件Crc回复"+"，isOta="+isOta );
                    return;
                }
                Logger.info("大文件 传输完成");
                sendFileCrcResult(bigCrc32);
            }

            @Override
            public void onCheckGroupCrcResult(int groupCrc32) {
                Logger.info("组包校验发送回复"+"，isOta="+isOta );
                if (!isOta) {
                    return;
                }
                checkGroupCrcResult(groupCrc32);
            }

            @Override
            public void onRunResult(int isAccept, int nameCrc32, int configCrc32, int groupSize, int fileSize) {
                if (!isOta) {
                    Logger.info("启动大文件"+"，isOta="+isOta );
                    return;
                }
                Logger.info("启动大文件结果");
                runResult(isAccept, configCrc32, fileSize);
            }

            @Override
            public void onError(int code) {
                if (!isOta) {
                    Logger.info("大文文件发送错误"+"，isOta="+isOta );
                    return;
                }
                Logger.warn("错误码：" + code);
                // Maps device error codes to error types: 13 gives type 4, 5 through 10 give type
                // 3, and every other code gives type 1.
                if(code == 13){
                    showError(4);
                }else{
                    switch (code) {
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                            showError(3);
                            return;
                        default:
                            showError(1);
                    }
                }
            }
        });
        // Platform 2 gets OtaNewCallback and every other value gets OtaCallback.
        if (deviceEntity.getPlatform() == 2) {
            otaNewCallback = new OtaNewCallback();
        } else {
            otaCallback = new OtaCallback();
        }
    }

    /**
     * Replaces deviceEntity with the current database record; it runs again on reconnect, so later
     * platform checks use the reloaded record.
     */
    private void getDeviceInfo() {
        deviceEntity = new DeviceDBService().find();
    }

    /**
     * Builds one OtaFile per firmware file under path, stores the version without its V, then
     * starts on the platform callback; any exception in these steps, such as a size list shorter
     * than the name list, ends in showError(1).
     */
    public void startOta(boolean needUpgrade, String path, FirmwareVersionBean firmwareVersionBean) {
        try {
            OtaState otaState = mOtaStateMLD.getValue();
            if (otaState != null) {
                isOta = true;
                // The old list is cleared first, so a failure while building the new list leaves
                // no stale files in the state.
                otaState.setOtaFileList(null);
                List<String> fileNameList = firmwareVersionBean.getName();
                List<Integer> fileSizeList = firmwareVersionBean.getSize();
                List<Integer> fileTypeList = firmwareVersionBean.getType();
                //升级的文件数量
                int upgradeFileCount = OtaUtils.getUpgradeFileCount(firmwareVersionBean);
                List<OtaState.OtaFile> otaFiles = new ArrayList<>();
                int upgradeIndex = 0;
                for (int i = 0; i < fileNameList.size(); i++) {
                    // Types 0 and 1 advance the upgrade index and other types share the current
                    // one: for types [0, 2, 1] the files get indexes 1, 1 and 2, and a first file
                    // of another type gets 0.
                    if (fileTypeList.get(i) == 0 || fileTypeList.get(i) == 1) {
                        upgradeIndex = upgradeIndex + 1;
                    }
                    final String fileName = path + "/" + fileNameList.get(i);
                    OtaState.OtaFile otaFile = new OtaState.OtaFile(fileName, fileSizeList.get(i), upgradeIndex);
                    otaFiles.add(otaFile);
                }

                otaState.setOtaFileList(otaFiles);
                // Removes every upper or lower case V, so "V1.2.0" becomes "1.2.0".
                otaState.setVersion(firmwareVersionBean.getVersion().replace("V", "").replace("v", ""));
                switch (deviceEntity.getPlatform()) {
                    case 2:
                        otaNewCallback.initOta(mOtaStateMLD, otaState, otaFiles);
                        if (needUpgrade) {
                            // A non-zero stored upgrade number overrides the one derived from the
                            // firmware info; 0, the default when nothing is stored, falls back to
                            // OtaUtils.getUpgradeType.
                            int upgradeNum =(int) SpStore.getInstance("imegoo_data").get("ota_upgrade_type",0);
                            Logger.info("获取升级："+upgradeNum);
                            if (upgradeNum == 0){
                                upgradeNum = OtaUtils.getUpgradeType(firmwareVersionBean);
                            }
                            // Bits 1, 2 and 3 of the second byte from ByteUtils.shortToBytes
                            // select main, internal or external resources, checked in that order;
                            // if none is set, the file type keeps its previous value.
                            byte[] upgradeNumbytes = ByteUtils.shortToBytes(upgradeNum);
                            boolean upgradeMain= ByteUtils.getBit(upgradeNumbytes[1],1);
                            boolean upgradeInternal= ByteUtils.getBit(upgradeNumbytes[1],2);
                            boolean upgradeExternal= ByteUtils.getBit(upgradeNumbytes[1],3);
                            if(upgradeMain){
                                otaState.setUpgradeFileType(OtaState.OTA_TYPE_UPGRADE_MAIN_RESOURCES);
                            }else if(upgradeInternal){
                                otaState.setUpgradeFileType(OtaState.OTA_TYPE_UPGRADE_INTERNAL_RESOURCES);
                            }else if(upgradeExternal){
                                otaState.setUpgradeFileType(OtaState.OTA_TYPE_UPGRADE_EXTERNAL_RESOURCES);
                            }


                            otaState.setUpgradeNum(upgradeNum);
                            otaState.setUpgradeFileCount(upgradeFileCount);
                            mOtaStateMLD.postValue(otaState);
                            // The state is posted before the transfer starts, so observers already
                            // have the file type, upgrade number and file count when later updates
                            // arrive.
                            otaNewCallback.runOtaBigFile(otaState);
                        } else {
                            // Without an upgrade request the device is only switched into OTA
                            // mode, and the state moves straight to START_RUN_OTA after any
                            // pending timeout is cleared.
                            stopTimeOut();
                            otaState.setState(OtaState.OTA_STATE_START_RUN_OTA);
                            mOtaStateMLD.postValue(otaState);
                            otaNewCallback.switchOtaModel();
                        }
                        break;
                    // Platforms 0 and 1 ignore needUpgrade and start the big-file transfer at
                    // once; on any other platform only the file list and version are set.
                    case 0:
                    case 1:
                        otaCallback.initOta(mOtaStateMLD, otaState, otaFiles);
                        Logger.info("平台：" + deviceEntity.getPlatform() + "启动大文件");
                        otaCallback.runOtaBigFile(otaState);
                }
            }
        } catch (Exception ex){
            Logger.warn("启动OTA异常：" + ex);
            showError(1);
        }
    }

    /**
     * Handles the device reply to the big-file start: the accept flag, config CRC and file size
     * configure the platform callback, and then group data sending begins.
     */
    private void runResult(int isAccept, int configCrc32, int fileSize) {
        startTimeOutRunnable();
        switch (deviceEntity.getPlatform()) {
            case 2:
                otaNewCallback.runResultSetConfig( isAccept, configCrc32, fileSize);
                otaNewCallback.sendGroupData(mOtaStateMLD);
                break;
            case 0:
            case 1:
                otaCallback.runResultSetConfig( isAccept, configCrc32, fileSize);
                otaCallback.sendGroupData(mOtaStateMLD);
        }
    }

    /**
     * Forwards the CRC the device reports for a sent group to the platform callback, together with
     * mOtaStateMLD; other platforms are ignored.
     */
    private void checkGroupCrcResult(int groupCrc32) {
        switch (deviceEntity.getPlatform()) {
            case 2:
                otaNewCallback.checkGroupDataCrcResult(mOtaStateMLD, groupCrc32);
                break;
            case 0:
            case 1:
                otaCallback.checkGroupDataCrcResult(mOtaStateMLD, groupCrc32);
        }

    }

    /**
     * Runs when the whole file has been sent; the timeout is stopped before the final CRC is
     * handed to the platform callback.
     */
    private void sendFileCrcResult(int crc32) {
        stopTimeOut();
        switch (deviceEntity.getPlatform()) {
            case 2:
            case 3:
                otaNewCallback.sendFileCrcResult(mOtaStateMLD, crc32);
                break;
            case 0:
            case 1:
                otaCallback.sendFileCrcResult(mOtaStateMLD, crc32);
        }

    }

    /**
     * Passes a non-zero negotiation result to the platform callback together with mOtaStateMLD.
     */
    private void checkNegotiateUpgradeResult(int upgradeItem) {
        switch (deviceEntity.getPlatform()) {
            case 2:
                otaNewCallback.negotiateUpgradeResult(mOtaStateMLD, upgradeItem);
                break;
            case 0:
            case 1:
                otaCallback.negotiateUpgradeResult(mOtaStateMLD, upgradeItem);
        }

    }

    /**
     * Posts the negotiating state, then asks the device which items to upgrade, using the stripped
     * version and upgrade number; the answer comes back through
     * firmwareUpgradeCallBack.otaNegotiationsResult.
     */
    private void toUpgradeNegotiation(OtaState otaState) {
        mOtaStateMLD.postValue(otaState);
        startTimeOutRunnable();
        switch (deviceEntity.getPlatform()) {
            case 2:
                otaNewCallback.negotiateUpgrade(otaState.getVersion(), otaState.getUpgradeNum());
                break;
            case 0:
            case 1:
                otaCallback.negotiateUpgrade(otaState.getVersion(), otaState.getUpgradeNum());
        }

    }

    /**
     * Entry point for an upgrade: sets isOta and fills the shared state with version, upgrade
     * number and file count before negotiating; the answer only arrives if initOtaManager has
     * registered the callback.
     */
    public void otaUpgradeNegotiation(FirmwareVersionBean firmwareVersionBean) {
        if (mOtaStateMLD.getValue() == null) {
            // Recreates the state, the callbacks and the EventBus registration when no state
            // exists; init also resets isOta, which is set again just below.
            init();
        }
        isOta = true;
        String version = firmwareVersionBean.getVersion().replace("V", "").replace("v", "");
        //升级项处理
        byte upgradeNum = OtaUtils.getUpgradeType(firmwareVersionBean);
        //启动要升级的文件数
        int upgradeFileCount = OtaUtils.getUpgradeFileCount(firmwareVersionBean);
        OtaState otaState = mOtaStateMLD.getValue();
        otaState.setState(OtaState.OTA_STATE_TO_NEGOTIATE);
        otaState.setUpgradeFileCount(upgradeFileCount);
        // The byte from getUpgradeType is widened to int when stored.
        otaState.setUpgradeNum(upgradeNum);
        otaState.setVersion(version);
        toUpgradeNegotiation(otaState);
    }

    /**
     * Receives string events on the main thread; nothing happens while isOta is false, and unknown
     * strings fall through the switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String event) {
        if (!isOta) {
            Logger.info("isOta=" + isOta + " " + event);
            return;
        }
        OtaState otaState = mOtaStateMLD.getValue();
        switch (event) {
            case "event_low_battery":
                checkDeviceStatus(DeviceState.LOW_BATTERY.getCode());
                break;
            case "event_state_charge":
                checkDeviceStatus(DeviceState.STATE_CHARGE.getCode());
                break;
            case "event_play":
                checkDeviceStatus(DeviceState.PLAY.getCode());
                break;
            case "event_call":
                checkDeviceStatus(DeviceState.CALL.getCode());
                break;
            case "event_none":
                checkDeviceStatus(DeviceState.NONE.getCode());
                break;
            case "event_ota_send_timeout":
                Logger.info("大文件 蓝牙数据发送超时");
                showError(1);
                break;
            // On disconnect the result depends on the current state: a finished upgrade is
            // released, the restart, start-run and next-upgrade states start a reconnect, and any
            // other state except an ongoing reconnect becomes failure type 2.
            case "sync_ble_state": // 连接异常
                Logger.info("OTA断开连接");
                stopTimeOut();
                if (otaState.getState() == OtaState.OTA_STATE_DONE) {
                    release();
                } else if (otaState.getState() == OtaState.OTA_STATE_RESTART_DEVICE || otaState.getState() == OtaState.OTA_STATE_START_RUN_OTA || otaState.getState() == OtaState.OTA_STATE_NEXT_UPGRADE) {
                    otaState.setState(OtaState.OTA_STATE_CONNECTING);
                    mOtaStateMLD.postValue(otaState);
                    Logger.info("OTA开始重新连接...");
                    BleReconnectTask.getInstance().manualConnectDevice();
                } else if (otaState.getState() != OtaState.OTA_STATE_CONNECTING) {
                    Logger.info("ota state:" + otaState.getState());
                    otaState.setState(OtaState.OTA_STATE_FAIL);
                    OtaError otaError = new OtaError();
                    otaError.setErrType(2);
                    otaState.setOtaError(otaError);
                    mOtaStateMLD.postValue(otaState);
                }
                break;
            // After reconnecting, the device record is reloaded, and only platform 1 restarts
            // negotiation here with the version and upgrade number already in the state.
            case "sync_connect_ble_state":
                Logger.info("OTA回连");
                getDeviceInfo();
                if (deviceEntity.getPlatform() == 1) {
                    toUpgradeNegotiation(otaState);
                }
                break;
            // Only moves the state; no retry is started from here.
            case "event_ota_reconnect_fail"://需要刷新界面提示操作
                Logger.info("OTA回连失败");
                otaState.setState(OtaState.OTA_STATE_RECONNECT_FAIL);
                mOtaStateMLD.postValue(otaState);
                break;
            case "event_ota_read_uuid":
                if (!isOta) {
                    return;
                }
                // Upgrade number read through UUID and kept by KernelSpUtils; only platform 2 acts
                // on it in byUuidReadUpgradeResult.
                int upgradeNum = KernelSpUtils.getReadUuidUpgradeType();
                Logger.info("升级项：" + upgradeNum);
                otaState.setState(OtaState.OTA_STATE_IS_CONNECTED);
                mOtaStateMLD.postValue(otaState);
                byUuidReadUpgradeResult(upgradeNum);
                break;
        }
    }

    private void byUuidReadUpgradeResult(int upgradeNum) {
        Logger.info("OTA，通过UUID读取到升级项："+upgradeNum);
        switch (deviceEntity.getPlatform()) {
            case 2:
                otaNewCallback.byUuidNegotiateUpgradeResult(mOtaStateMLD, upgradeNum);
                break;
        }
    }

    /**
     * Maps a device status code to the matching OTA state; charging, call and play also stop the
     * timeout, and an unmatched code posts the state again unchanged.
     */
    private void checkDeviceStatus(int code) {
        OtaState otaState = mOtaStateMLD.getValue();
        if (code == DeviceState.NONE.getCode()) {
            otaState.setState(OtaState.OTA_STATE_IDLE);
            Logger.info("手表处于空闲状态");
        } else if (code == DeviceState.STATE_CHARGE.getCode()) {
            otaState.setState(OtaState.OTA_STATE_CHARGING);
            stopTimeOut();
            Logger.warn("手表处于充电状态");
        } else if (code == DeviceState.LOW_BATTERY.getCode()) {
            otaState.setState(OtaState.OTA_STATE_LOW_BATTERY);
            Logger.warn("手表处于低电状态");
        } else if (code == DeviceState.CALL.getCode()) {
            otaState.setState(OtaState.OTA_STATE_CALL);
            Logger.warn("手表处于通话状态");
            stopTimeOut();
        } else if (code == DeviceState.PLAY.getCode()) {
            otaState.setState(OtaState.OTA_STATE_PLAY);
            Logger.warn("手表处于播放状态");
            stopTimeOut();
        }
        mOtaStateMLD.postValue(otaState);
    }

    // 当前不启动超时检测
    private void startTimeOutRunnable() {
    }

    /**
     * Calls init on the active platform callback; platforms other than 0, 1 and 2 do nothing.
     */
    private void resetTimeOut() {
        switch (deviceEntity.getPlatform()) {
            case 2:
                otaNewCallback.init();
                break;
            case 0:
            case 1:
                otaCallback.init();
        }
    }

    /**
     * Returns the last send time from the active platform callback, or 0 for any other platform.
     */
    private long getLastTimeStamp() {
        switch (deviceEntity.getPlatform()) {
            case 2:
                return otaNewCallback.getLastSendTimeStamp();
            case 0:
            case 1:
                return otaCallback.getLastSendTimeStamp();
            default:
                return 0L;
        }
    }

    /**
     * Resets the platform callback and closes the BigFileSendTask timeout task; called when a
     * transfer ends, fails or pauses.
     */
    private void stopTimeOut() {
        resetTimeOut();
        BigFileSendTask.getInstance().closeTimeOutTask();
    }

    /**
     * Marks the shared state as failed with the given error type, stops the timeout and clears
     * isOta, so later big-file replies and events are ignored until a new upgrade starts.
     */
    private void showError(int errorType) {
        OtaState otaState = mOtaStateMLD.getValue();
        otaState.setState(OtaState.OTA_STATE_FAIL);
        OtaError otaError = new OtaError();
        otaError.setErrType(errorType);
        otaState.setOtaError(otaError);
        mOtaStateMLD.postValue(otaState);
        stopTimeOut();
        isOta = false;
        Logger.warn("大文件错误：" + errorType);
    }


    /**
     * Ends the session without touching mOtaStateMLD or the EventBus registration.
     */
    public void release() {
        Logger.info("OTA release");
        isOta = false;
        stopTimeOut();
    }


    /**
     * Not tied to onCleared; the owner must call it so the EventBus registration made in init is
     * removed.
     */
    public void onDestroy() {
        Logger.info("OTA onDestroy");
        release();
        EventBus.getDefault().unregister(this);
    }
}
