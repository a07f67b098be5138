package com.talvofen.protocol.service;

import com.talvofen.protocol.BaseKeep;

public interface OtaService extends BaseKeep {

    public byte[] rebootDeviceStartOta();

    /**
     * @param content 固件升级完整URL
     * @param crc     1字节 固件文件验证码
     */

    public byte[] otaUpgradeNegotiation(String content, int crc);

    public byte[] getOtaUpgradeStatus();

}
