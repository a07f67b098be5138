/*
 * Kinds of large-file transfer, each pairing a readable label with an explicit integer key from 1
 * to 8. Because the key is stored rather than taken from ordinal(), reordering or inserting
 * constants does not change any existing key.
 */
package com.talvofen.kernel.enums;

public enum BigFileFunType {
    OTA("固件升级", 1),
    WALLPAPER("墙纸功能",2),
    DEVICE_LOG("LOG日志", 3),
    CONTACT("通讯录", 4),
    INSTALL_DIAL("表盘推送", 5),
    TOUCH_FIRMWARE("触摸固件", 6),
    FLASH_UPGRADE("刷机升级",7),
    QR_CODE("推送二维码", 8),
    ;
    private final String description;
    private final int key;

    BigFileFunType(String description, int key) {
        this.description = description;
        this.key = key;
    }

    public String getDescription() {
        return description;
    }

    public int getKey() {
        return key;
    }
}
