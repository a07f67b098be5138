/*
 * Mutable holder for basic device facts: protocol version, screen shape, a resolution code,
 * platform and face type. Width and height are not stored; each getter passes the resolution code
 * to DeviceUtils.getScreenResolution and takes index 0 or 1 of the returned array. Defaults are 0
 * everywhere except screenShape, which starts at 1.
 */
package com.talvofen.protocol.model;

import com.talvofen.kernel.ble.utils.DeviceUtils;

public class DeviceInfoBean {
    private int protocolVersion = 0;//协议版本
    private int screenShape = 1;//屏幕形状 0x01:方, 0x02:圆
    private int resolution = 0;//屏幕分辨率
    private int devicePlatform = 0;//平台/型号
    private int dialType = 0;// 表盘类型 0x01:在线, 0x02:DIY
    //屏幕分辨率宽度
    public int getResolutionWidth() {
        // Worked out on every call, so it follows setResolution at once; with the default code 0
        // it returns whatever DeviceUtils gives for 0.
        return DeviceUtils.getScreenResolution(resolution)[0];
    }

    //屏幕分辨率高度
    public int getResolutionHeight() {
        // Same lookup as the width getter, reading index 1 instead of 0.
        return DeviceUtils.getScreenResolution(resolution)[1];
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public int getDevicePlatform() {
        return devicePlatform;
    }

    public int getDialType() {
        return dialType;
    }

    public int getResolution() {
        return resolution;
    }

    public int getScreenShape() {
        return screenShape;
    }

    public void setDevicePlatform(int devicePlatform) {
        this.devicePlatform = devicePlatform;
    }

    public void setDialType(int dialType) {
        this.dialType = dialType;
    }

    public void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public void setScreenShape(int screenShape) {
        this.screenShape = screenShape;
    }
}
