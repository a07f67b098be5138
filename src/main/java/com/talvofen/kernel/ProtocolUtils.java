/*
 * Single access point to the protocol command encoders and the raw BLE write path. Each service
 * interface is bound once, when the class is initialised, to one concrete command class. Every
 * getter returns that same shared object, so any state an encoder holds is shared by all callers.
 * Encoded bytes are sent through write, which silently drops them unless a BLE link is up and no
 * firmware upgrade is flagged. writeBigFile applies only the connection check.
 */
package com.talvofen.kernel;

import com.talvofen.bluetooth.BleManager2;
import com.talvofen.kernel.ota.FirmwareUpgradeViewModel;
import com.talvofen.protocol.service.AppInitSetService;
import com.talvofen.protocol.service.AppPushFunService;
import com.talvofen.protocol.service.BigFileService;
import com.talvofen.protocol.service.BindService;
import com.talvofen.protocol.service.DataSync;
import com.talvofen.protocol.service.DialOperateService;
import com.talvofen.protocol.service.ECigarettesService;
import com.talvofen.protocol.service.GetDeviceInfoService;
import com.talvofen.protocol.service.HeadPhoneBoxService;
import com.talvofen.protocol.service.OtaService;
import com.talvofen.protocol.service.PushQrCodeService;
import com.talvofen.protocol.service.SetDeviceServiceFunc;

import app.protocol.command.AppInitSetCommands;
import app.protocol.command.AppPushCommands;
import app.protocol.command.BigFileCommands;
import app.protocol.command.BindCommands;
import app.protocol.command.DataSyncCommand;
import app.protocol.command.DialCommand;
import app.protocol.command.ECigaretteCommand;
import app.protocol.command.DeviceInfoCommand;
import app.protocol.command.HeadPhoneBoxCommand;
import app.protocol.command.OtaCommand;
import app.protocol.command.PushQrCodeCommand;
import app.protocol.command.SetDeviceCommandEncoder;

public class ProtocolUtils {

    /**
     * To change which class serves an interface, edit only its initializer in this block; callers
     * always go through the matching getter.
     */
    private static BindService bindService = new BindCommands();
    private static AppInitSetService appInitSetService = new AppInitSetCommands();
    private static SetDeviceServiceFunc setDeviceServiceFunc = new SetDeviceCommandEncoder();
    private static DataSync dataSyncService = new DataSyncCommand();
    private static AppPushFunService appPushFunService = new AppPushCommands();
    private static GetDeviceInfoService getDeviceInfoService = new DeviceInfoCommand();
    private static PushQrCodeService pushQrCodeService = new PushQrCodeCommand();
    private static DialOperateService dialOperateService = new DialCommand();
    private static OtaService otaService = new OtaCommand();
    private static ECigarettesService eCigarettesService = new ECigaretteCommand();
    private static HeadPhoneBoxService headPhoneBoxService = new HeadPhoneBoxCommand();
    private static BigFileService bigFileService = new BigFileCommands();

    public static AppInitSetService getAppInitSetService() {
        return appInitSetService;
    }

    public static AppPushFunService getAppPushFunService() {
        return appPushFunService;
    }

    public static BigFileService getBigFileService() {
        return bigFileService;
    }

    public static BindService getBindService() {
        return bindService;
    }

    public static DataSync getDataSyncService() {
        return dataSyncService;
    }

    public static DialOperateService getDialOperateService() {
        return dialOperateService;
    }

    public static ECigarettesService getECigarettesService() {
        return eCigarettesService;
    }

    public static GetDeviceInfoService getGetDeviceInfoService() {
        return getDeviceInfoService;
    }

    public static HeadPhoneBoxService getHeadPhoneBoxService() {
        return headPhoneBoxService;
    }

    public static OtaService getOtaService() {
        return otaService;
    }

    public static PushQrCodeService getPushQrCodeService() {
        return pushQrCodeService;
    }

    public static SetDeviceServiceFunc getSetDeviceServiceFunc() {
        return setDeviceServiceFunc;
    }

    /**
     * Only starts a read of the battery characteristic through ReadUuidUtils; no level is returned
     * to the caller.
     */
    public static void readBattery() {
        ReadUuidUtils.readBattery();
    }

    /**
     * Returns without sending or signalling anything when not connected or while
     * FirmwareUpgradeViewModel.isOta is set. Callers therefore cannot tell that their data was
     * dropped, and ordinary commands are not sent during an upgrade.
     */
    public static void write(byte[] data) {
        if (!BleUtils.isConnect() || FirmwareUpgradeViewModel.isOta) {
            return;
        }
        BleManager2.getInstance().getBleCore().sendData(data);
    }

    /**
     * Checks only the connection, so unlike write it still sends while isOta is set.
     */
    public static void writeBigFile(byte[] data) {
        if (!BleUtils.isConnect()) {
            return;
        }
        BleManager2.getInstance().getBleCore().sendData(data);
    }

}
