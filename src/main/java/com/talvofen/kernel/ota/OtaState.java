/*
 * Mutable snapshot of an upgrade, which FirmwareUpgradeViewModel posts through LiveData: a state
 * code, the selected resource type, the upgrade number, the file count, progress, version, error
 * and file list. The state codes are plain ints and do not follow the order of the flow; for
 * example OTA_STATE_DONE is 9 while OTA_STATE_FAIL is 11, so compare them for equality rather than
 * by range.
 */
package com.talvofen.kernel.ota;

import com.talvofen.kernel.ota.service.OtaError;

import java.util.List;

public class OtaState {
    /**
     * 获取设备状态中，可以在查看手表状态
     */
    public static final int OTA_STATE_GET_DEVICE_STATUS = -1;
    //空闲
    public static final int OTA_STATE_IDLE = 0;
    /**
     * Posted when negotiation reports zero upgrade items.
     */
    public static final int OTA_STATE_LATEST_VERSION = 12;
    public static final int OTA_STATE_DONE = 9;
    //低电
    public static final int OTA_STATE_LOW_BATTERY = 2;
    //充电
    public static final int OTA_STATE_CHARGING = 1;
    //通话
    public static final int OTA_STATE_CALL = 3;
    //未开始下载固件而提示升级
    public static final int OTA_STATE_NEED_UPGRADE = 13;
    //播放
    public static final int OTA_STATE_PLAY = 4;
    //通知固件要升级的那项协商
    public static final int OTA_STATE_TO_NEGOTIATE = 5;
    //用户确认升级
    public static final int OTA_STATE_UPGRADING = 6;
    /**
     * Set when the view model receives the reconnect-failure event.
     */
    public static final int OTA_STATE_RECONNECT_FAIL = 16;
    //启动大文件
    public static final int OTA_STATE_START_RUN_OTA = 7;
    //通过UUID读取完毕，是否连接成功
    public static final int OTA_STATE_IS_CONNECTED = 14;

    public static final int OTA_STATE_INIT = 15;
    /**
     * 重新连接中
     */
    public static final int OTA_STATE_CONNECTING = 17;


    //OTA失败
    public static final int OTA_STATE_FAIL = 11;
    //OTA下一次升级
    public static final int OTA_STATE_NEXT_UPGRADE = 10;
    //重启手表
    public static final int OTA_STATE_RESTART_DEVICE = 8;
    /**
     * Values for upgradeFileType; the view model picks one from bits 1 to 3 of the upgrade number,
     * checking main first and external last.
     */
    public static final int OTA_TYPE_UPGRADE_MAIN_RESOURCES = 1;//主文件
    public static final int OTA_TYPE_UPGRADE_INTERNAL_RESOURCES = 2;//内部资源
    public static final int OTA_TYPE_UPGRADE_EXTERNAL_RESOURCES = 3;//外部资源

    /**
     * 是否强制升级
     */
    private boolean isForcedUpgrade = false;
    /**
     * 当前升级的文件
     */
    private int upgradeFileType = OTA_TYPE_UPGRADE_MAIN_RESOURCES;
    /**
     * 升级项：
     * 主文件升级+内部资源升级+外部资源升级
     */
    private int upgradeNum = 0;
    /**
     * 需要升级的文件
     */
    private int upgradeFileCount = 0;
    /**
     * A new state starts in the negotiation phase, the same state that otaUpgradeNegotiation sets.
     */
    private int state = OTA_STATE_TO_NEGOTIATE;
    private int progress = 0;
    private String version;
    private OtaError otaError;
    /**
     * 文件升级项
     */
    private List<OtaFile> otaFileList;
    public OtaError getOtaError() {
        return otaError;
    }

    public List<OtaFile> getOtaFileList() {
        return otaFileList;
    }

    public int getProgress() {
        return progress;
    }

    public int getState() {
        return state;
    }

    public int getUpgradeFileCount() {
        return upgradeFileCount;
    }

    public int getUpgradeFileType() {
        return upgradeFileType;
    }

    public int getUpgradeNum() {
        return upgradeNum;
    }

    public String getVersion() {
        return version;
    }

    public boolean isForcedUpgrade() {
        return isForcedUpgrade;
    }

    public void setForcedUpgrade(boolean forcedUpgrade) {
        isForcedUpgrade = forcedUpgrade;
    }

    public void setOtaError(OtaError otaError) {
        this.otaError = otaError;
    }

    public void setOtaFileList(List<OtaFile> otaFileList) {
        this.otaFileList = otaFileList;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUpgradeFileCount(int upgradeFileCount) {
        this.upgradeFileCount = upgradeFileCount;
    }

    public void setUpgradeFileType(int upgradeFileType) {
        this.upgradeFileType = upgradeFileType;
    }

    public void setUpgradeNum(int upgradeNum) {
        this.upgradeNum = upgradeNum;
    }

    public void setVersion(String version) {
        this.version = version;
    }
    /**
     * One firmware file to send: its full path, its length from the firmware info, and an upgrade
     * index that startOta increments for each file of type 0 or 1, so files of other types share
     * the index before them.
     */
    public static class OtaFile{
        public OtaFile(String path,int fileLen,int upgradeIndex) {
            this.path = path;
            this.fileLen = fileLen;
            this.upgradeIndex = upgradeIndex;
        }
        private String path;
        private int fileLen;
        //升级列表的索引
        private int upgradeIndex;

        public int getFileLen() {
            return fileLen;
        }

        public String getPath() {
            return path;
        }

        public int getUpgradeIndex() {
            return upgradeIndex;
        }

        public void setFileLen(int fileLen) {
            this.fileLen = fileLen;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setUpgradeIndex(int upgradeIndex) {
            this.upgradeIndex = upgradeIndex;
        }
    }
}
