/*
 * Carries one OTA error code in errType, which starts at 0, the value of OTA_UPGRADE_NONE; the
 * constants name codes 0 to 4.
 */
package com.talvofen.kernel.ota.service;

public class OtaError {

    /**
     * 无错误
     */
    public static final int OTA_UPGRADE_NONE = 0;
    /**
     * 升级超时
     */
    public static final int OTA_UPGRADE_TIME_OUT = 1;
    /**
     * 断连
     */
    public static final int DEVICE_DISCONNECT = 2;
    /**
     * 升级文件校验错误
     */
    public static final int OTA_FILE_VALIDATION_ERROR = 3;
    /**
     * 内存不足
     */
    public static final int OTA_OUT_OF_MEMORY = 4;

    /**
     * The field is public, so callers can skip setErrType, and nothing limits it to the listed
     * codes.
     */
    public int errType = 0;

    public int getErrType() {
        return errType;
    }

    public void setErrType(int errType) {
        this.errType = errType;
    }
}
