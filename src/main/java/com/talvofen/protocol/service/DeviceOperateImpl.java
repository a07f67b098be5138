/*
 * A one-method callback that returns nothing and, unlike its neighbours, doesn't extend BaseKeep.
 */
package com.talvofen.protocol.service;

public interface DeviceOperateImpl {
    //设备端寻找手机，手机开始响
    public void stopFindPhone();
}
