/*
 * Declares argument-free encoders that query device state, info, battery, contact MD5, contact
 * capacity and the maximum notification length.
 */
package com.talvofen.protocol.service;

import com.talvofen.protocol.BaseKeep;

public interface GetDeviceInfoService extends BaseKeep {

    /**
     * 获取设备状态
     */
    public byte[] getDeviceState();

    public byte[] getDeviceInfo();

    /**
     * 获取设备的电池状态
     */
    public byte[] getDeviceBtState();

    public byte[] getContactMd5();

    public byte[] getContactSupportCount();

    public byte[] getMsgNotificationContentMaxLen();

}
