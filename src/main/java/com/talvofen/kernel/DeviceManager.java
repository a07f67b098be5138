/*
 * Caches the single stored device record in a static field and loads it from DeviceDBService on
 * first use. getDeviceInfo and isBind reuse the cache, while getRefreshDeviceInfo always reloads
 * it.
 */
package com.talvofen.kernel;

import com.talvofen.db.entity.DeviceEntity;
import com.talvofen.kernel.mutual.repository.db.DeviceDBService;

public class DeviceManager {

    private static volatile DeviceManager INSTANCE;

    private DeviceDBService dbService;
    /**
     * This field is public and static, so all instances share it. Setting it to null forces a
     * reload on the next getDeviceInfo or isBind call.
     */
    public static DeviceEntity device;

    public static DeviceManager getInstance() {
        if (INSTANCE == null) {
            synchronized (DeviceManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DeviceManager();
                }
            }
        }
        return INSTANCE;
    }

    public DeviceManager() {
        dbService = new DeviceDBService();
    }

    /**
     * 获取蓝牙设备对象，已缓存时不再从数存查询
     */
    public DeviceEntity getDeviceInfo() {
        if (device == null) {
            refreshDeviceInfo();
        }
        return device;
    }

    /**
     * 获取蓝牙设备对象，从数存查询
     */
    public DeviceEntity getRefreshDeviceInfo() {
        refreshDeviceInfo();
        return device;
    }

    public boolean isBind() {
        if (device == null) {
            refreshDeviceInfo();
        }
        if (device == null) {
            return false;
        }
        // Only a bind state of 1 counts as bound.
        return device.getBindState() == 1;
    }

    public void refreshDeviceInfo() {
        device = dbService.find();
    }
}
