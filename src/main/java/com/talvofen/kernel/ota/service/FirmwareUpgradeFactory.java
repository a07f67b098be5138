/*
 * Picks the OTA callback object for the platform value stored on the device record: platforms 0
 * and 1 share OtaCallback, and platform 2 gets OtaNewCallback.
 */
package com.talvofen.kernel.ota.service;

import com.talvofen.kernel.mutual.repository.db.DeviceDBService;

public class FirmwareUpgradeFactory {

    /** 普通手表升级方式 */
    private static final int UPGRADE_1 = 0;

    /** 虚拟手表升级方式 */
    private static final int UPGRADE_2 = 1;

    /** 新手表升级方式 */
    private static final int UPGRADE_3 = 2;

    /**
     * 创建升级方法
     */
    public static Object createUpgrade() {
        int platform = new DeviceDBService().find().getPlatform();

        Object object = null;
        switch (platform) {
            case UPGRADE_1:
            case UPGRADE_2:
                object = new OtaCallback();
                break;
            case UPGRADE_3:
                object = new OtaNewCallback();
                break;
        }
        // Any other platform value leaves this null, so callers must check the Object result
        // before casting it.
        return object;
    }
}
