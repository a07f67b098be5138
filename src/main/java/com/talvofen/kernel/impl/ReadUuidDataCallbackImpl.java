/*
 * Handles the results of reading a connected device's identity and capability characteristics over
 * Bluetooth. It saves them to the device database and to KernelSpUtils storage, then announces
 * changes as string events on the default EventBus. device2A26Result, device2A27Result and
 * device2A28Result form a chain: each requests the next read (2A27, then 2A28, then battery), and
 * the 2A28 step also sends the bind command. readUuidResult is a separate path that records the
 * startup details, marks the device bound and enables OTA.
 */
package com.talvofen.kernel.impl;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talvofen.bluetooth.BleManager2;
import com.talvofen.kernel.DeviceManager;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.ProtocolUtils;
import com.talvofen.kernel.ReadUuidUtils;
import com.talvofen.kernel.Utils;
import com.talvofen.kernel.mutual.repository.db.DeviceDBService;
import com.talvofen.protocol.model.AppCardBean;
import com.talvofen.protocol.model.DeviceInfoBean;
import com.talvofen.protocol.model.DeviceSupportFunBean;
import com.talvofen.protocol.model.DialConfigBean;
import com.talvofen.protocol.model.DialFuncBean;
import com.talvofen.protocol.model.HabitState;
import com.talvofen.protocol.model.NotificationSwitchBean;
import com.talvofen.protocol.model.WalletBean;

import app.callback.DeviceReadCallback;

import com.talvofen.protocol.model.DeviceLanguageBean;

import org.greenrobot.eventbus.EventBus;

import util.BindCodeUtils;

/**
 * Subscribers match on the exact event strings posted here, so renaming any of them silently
 * disconnects its listeners.
 */
public class ReadUuidDataCallbackImpl implements DeviceReadCallback {

    /**
     * Single DeviceDBService shared by every handler; all database writes in this class go through
     * it.
     */
    private DeviceDBService dbService = new DeviceDBService();


    @Override
    public void readUuidResult(int startupMode, String mac, String deviceVersion, int readUuidWriteCompleteCallbackValue) {
        // The address is read before any database update and is used only by the startup-mode
        // branch below.
        String deviceAddress = BleManager2.getInstance().getCurrentDevice().getConnectedAddress();
        dbService.updatedPlatformId(startupMode);
        dbService.updatedUniqueCode(mac);
        dbService.updatedDeviceVersion(deviceVersion);
        dbService.bindSuccess();
        dbService.setOta(true);
        // For startup modes 0x02 and 0x03 the two addresses are swapped into place: the address
        // derived by Utils.getOtaAddress becomes the stored BLE address, and the currently
        // connected address becomes the OTA address; any other mode leaves both untouched.
        if (startupMode == 0x02 || startupMode == 0x03) {
            String dfuAddress = Utils.getOtaAddress(deviceAddress);
            dbService.updateBleAddress(dfuAddress);
            dbService.updateOtaAddress(deviceAddress);
        }
        EventBus.getDefault().post("event_bind_success");
        EventBus.getDefault().post("event_set_get_device_info");
        // The upgrade type is saved before the OTA read-uuid event is posted, so a subscriber
        // reacting to that event can already read it back.
        KernelSpUtils.saveReadUuidUpgradeType(readUuidWriteCompleteCallbackValue);
        EventBus.getDefault().post("event_ota_read_uuid");

        EventBus.getDefault().post("event_ota_upgrade_not_complete");

        EventBus.getDefault().post("event_update_device_battery");
    }

    @Override
    public void device2A26Result(String uniqueCode, String deviceVersion) {
        // Stores the values, then triggers the 2A27 read that continues the chain.
        dbService.updatedUniqueCode(uniqueCode);
        dbService.updatedDeviceVersion(deviceVersion);
        //读取2A27UUID返回数据
        ReadUuidUtils.read2A27();
    }

    @Override
    public void device2A27Result(int readUuidMode, int protocolVersion, int deviceFunction, int screenShape, int resolution, int devicePlatform, int dialType, DeviceSupportFunBean deviceSupportFunBean) {
        //读取2A28UUID返回数据
        DeviceInfoBean deviceInfoBean = new DeviceInfoBean();
        deviceInfoBean.setProtocolVersion(protocolVersion);
        deviceInfoBean.setScreenShape(screenShape);
        deviceInfoBean.setResolution(resolution);
        deviceInfoBean.setDevicePlatform(devicePlatform);
        deviceInfoBean.setDialType(dialType);
        // A fresh DeviceInfoBean is saved, so any field not set above is stored at its default
        // rather than kept from an earlier read.
        KernelSpUtils.saveDeviceInfoBean(deviceInfoBean);
        KernelSpUtils.saveDeviceSupportFunBean(deviceSupportFunBean);
        // This overwrites the platform id that readUuidResult writes from startupMode, so
        // whichever handler runs last wins.
        dbService.updatedPlatformId(devicePlatform);
        dbService.updateAgreementVersion(protocolVersion);
        EventBus.getDefault().post("event_agreement_version");
        ReadUuidUtils.read2A28();
    }

    @Override
    public void device2A28Result(int deviceSupportFunction2, DeviceLanguageBean deviceLanguageBean, NotificationSwitchBean notificationSwitchBean,
                                 AppCardBean appCardBean, WalletBean walletBean, HabitState habitState,
                                 int dialVersionNumber, boolean dialPageNoSyn, int rotationType, DialFuncBean dialFuncBean) {
        KernelSpUtils.saveDeviceLanguageBean(deviceLanguageBean);
        KernelSpUtils.saveSupportNotificationBean(notificationSwitchBean);
        KernelSpUtils.saveSupportAppCardBean(appCardBean);
        KernelSpUtils.saveSupportWalletBean(walletBean);
        KernelSpUtils.saveSupportHabitStateBean(habitState);
        // The dial page flag is stored as the old-dial-version support setting, alongside the dial
        // version and rotation type.
        DialConfigBean dialConfigBean = new DialConfigBean();
        dialConfigBean.setDialVersion(dialVersionNumber);
        dialConfigBean.setSupportOldDialVer(dialPageNoSyn);
        dialConfigBean.setRotationType(rotationType);
        KernelSpUtils.saveDialConfigBean(dialConfigBean);
        KernelSpUtils.saveDialFuncBean(dialFuncBean);

        //绑定设备
        String bindCode = DeviceManager.getInstance().getRefreshDeviceInfo().getBindCode();
        // A missing or empty bind code is replaced by a newly generated one and saved through
        // dbService before it is sent.
        if (null == bindCode || TextUtils.isEmpty(bindCode)) {
            bindCode = BindCodeUtils.generateBindCode();
            dbService.updateBindCode(bindCode);
        }

        // 升级中其他指令都不发，但回连的绑定要发出，固件升级才能继续下一包
        ProtocolUtils.writeBigFile(ProtocolUtils.getBindService().bind(bindCode));
        // Blocks whichever thread delivers this callback for one second between the bind write and
        // the battery read request.
        SystemClock.sleep(1000L);
        ReadUuidUtils.readBattery();
    }

    @Override
    public void deviceBatteryResult(int deviceBattery) {
        // The level is saved before the event is posted, so listeners refreshing on that event
        // read the new value.
        KernelSpUtils.saveDeviceBattery(deviceBattery);
        EventBus.getDefault().post("event_update_device_battery");
    }
}
