/*
 * Reacts to bind outcomes from the device link. A first-time bind clears the BLE cache, marks the
 * stored device bound and persists the finished-connection flag. A reconnection only persists that
 * flag. Both then run syncData, which pushes the initial command sequence and posts events. A
 * refused bind disconnects and deletes all device records; an unbind disconnects and stores false
 * for the flag. All methods share one DeviceDBService created with the object.
 */
package com.talvofen.kernel.impl;

import com.talvofen.kernel.BleOperateUtils;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.ProtocolUtils;
import com.talvofen.kernel.ble.utils.LanguageUtils;
import com.talvofen.kernel.mutual.repository.db.DeviceDBService;

import component.ComponentManager;

import util.Logger;

import app.callback.BindCallback;

import org.greenrobot.eventbus.EventBus;

public class BindCallbackImpl implements BindCallback {
    /**
     * Used to read the platform value in syncData and to record bind success or refusal.
     */
    private DeviceDBService dbService = new DeviceDBService();

    /**
     * Shared tail of bindSuccess and reconnectSuccess. The in-memory finished flag is set before
     * any write. Each command is then built by its service and passed to ProtocolUtils.write in
     * the order listed. The user-info sync is requested through an event instead of a direct
     * write.
     */
    private void syncData() {
        // 标记连接过程已完成
        ComponentManager.getInstance().getState().setConnectProcessFinish(true);
        // 记录已配对的设备
        ProtocolUtils.write(ProtocolUtils.getAppInitSetService().pairedDevice());
        // 下发设备时间
        ProtocolUtils.write(ProtocolUtils.getAppInitSetService().setDeviceTime());
        // 同步手机语言
        ProtocolUtils.write(ProtocolUtils.getAppInitSetService().setLanguage(LanguageUtils.getLangType()));
        /// 获取 头戴设备实时数据
        ProtocolUtils.write(ProtocolUtils.getHeadPhoneBoxService().getHeadPhoneBoxCurrentData());
        // 同步手机用户信息
        EventBus.getDefault().post("event_sync_user_info_to_device");
        // 设置设备信息
        ProtocolUtils.write(ProtocolUtils.getSetDeviceServiceFunc().setInfo());
        // 获取所有的表盘信息
        ProtocolUtils.write(ProtocolUtils.getDialOperateService().getAllDialInfo());
        // 获取 常用的表盘信息
        ProtocolUtils.write(ProtocolUtils.getDialOperateService().getDiyDialInfo());
        // 检查设备是否可连接
        ProtocolUtils.write(ProtocolUtils.getGetDeviceInfoService().getDeviceBtState());
        // 获取 app 消息推送可推送的内容最大长度
        ProtocolUtils.write(ProtocolUtils.getGetDeviceInfoService().getMsgNotificationContentMaxLen());
        // These three notices go out only after every setup command above has been passed to
        // ProtocolUtils.write.
        EventBus.getDefault().post("event_bind_success");
        EventBus.getDefault().post("event_set_get_device_info");
        EventBus.getDefault().post("sync_connect_ble_state");
        // 设备OTA升级状态
        int platform = dbService.find().getPlatform();
        // Only platform values 0 and 1 get the OTA status query; for example, a stored platform of
        // 2 skips it. The record returned by dbService.find() must exist here, since getPlatform
        // is called on it directly.
        if (platform == 0 || platform == 1) {
            ProtocolUtils.write(ProtocolUtils.getOtaService().getOtaUpgradeStatus());
        }
    }

    /**
     * @return void
     * @Description bind确认失败
     */
    @Override
    public void bindFail() {
        // Disconnects first, then deletes all stored device records, leaving none for later
        // lookups such as dbService.find(). Only then is the refusal event posted.
        BleOperateUtils.getInstance().disconnect();
        dbService.deleteAllRecord();
        EventBus.getDefault().post("event_bind_refuse");
    }

    /**
     * @return void
     * @Description bind确认成功
     */

    @Override
    public void bindSuccess() {
        // The cache is cleared only on a first bind; reconnectSuccess keeps it. The persisted flag
        // is saved before syncData, which also sets the in-memory state flag.
        BleOperateUtils.getInstance().clearCache();
        Logger.log("首次绑定确认");
        dbService.bindSuccess();
        KernelSpUtils.saveConnectProcessFinish(true);
        syncData();
    }

    /**
     * @return void
     * @Description 前一次连接成功mac确认成功
     */
    @Override
    public void reconnectSuccess() {
        Logger.log("设备回连绑定");

        // Unlike bindSuccess, this path neither clears the cache nor updates the database.
        KernelSpUtils.saveConnectProcessFinish(true);
        syncData();
    }

    @Override
    public void unbindSuccess() {
        // Stores false for the persisted finished flag but keeps the device records, unlike
        // bindFail, which deletes them.
        BleOperateUtils.getInstance().disconnect();
        KernelSpUtils.saveConnectProcessFinish(false);
        EventBus.getDefault().post("event_unbind_success");
    }
}
