/*
 * Acts as a static registry that hands out one shared command encoder for each device-protocol
 * area: setup, pushes, binding, data sync, dials, e-cigarette, device info, OTA, QR codes and
 * settings. Each field is typed by a service interface whose methods build command byte arrays.
 * Each field is filled with a class from app.protocol.command when this class initializes. Callers
 * reach the encoders only through the static getters, so the rest of the app codes against the
 * interfaces.
 */
package com.talvofen.protocol.module;

import androidx.annotation.Keep;

import com.talvofen.protocol.service.AppInitSetService;
import com.talvofen.protocol.service.AppPushFunService;
import com.talvofen.protocol.service.BindService;
import com.talvofen.protocol.service.DataSync;
import com.talvofen.protocol.service.DialOperateService;
import com.talvofen.protocol.service.ECigarettesService;
import com.talvofen.protocol.service.GetDeviceInfoService;
import com.talvofen.protocol.service.OtaService;
import com.talvofen.protocol.service.PushQrCodeService;
import com.talvofen.protocol.service.SetDeviceServiceFunc;

import app.protocol.command.AppInitSetCommands;
import app.protocol.command.AppPushCommands;
import app.protocol.command.BindCommands;
import app.protocol.command.DataSyncCommand;
import app.protocol.command.DialCommand;
import app.protocol.command.ECigaretteCommand;
import app.protocol.command.DeviceInfoCommand;
import app.protocol.command.OtaCommand;
import app.protocol.command.PushQrCodeCommand;
import app.protocol.command.SetDeviceCommandEncoder;

/**
 * Keep tells the Android code shrinker to retain this class and its name.
 */
@Keep
public class ProtocolModule {

    /**
     * Each instance is created once during class initialization, and nothing here reassigns it.
     * Every getter call returns that same object, so any state an implementation keeps is shared
     * by all callers.
     */
    private static AppInitSetService appInitSet = new AppInitSetCommands();
    private static AppPushFunService appPushFun = new AppPushCommands();
    private static BindService bindService = new BindCommands();
    private static DataSync dataSync = new DataSyncCommand();
    private static DialOperateService dialOperate = new DialCommand();
    private static ECigarettesService eCigarettes = new ECigaretteCommand();
    private static GetDeviceInfoService getDeviceInfo = new DeviceInfoCommand();
    private static OtaService ota = new OtaCommand();
    private static PushQrCodeService pushQrCode = new PushQrCodeCommand();
    private static SetDeviceServiceFunc setDeviceFunc = new SetDeviceCommandEncoder();


    public static AppInitSetService getAppInitSet() {
        return appInitSet;
    }

    public static AppPushFunService getAppPushFun() {
        return appPushFun;
    }

    public static BindService getBindService() {
        return bindService;
    }

    public static DataSync getDataSync() {
        return dataSync;
    }

    public static DialOperateService getDialOperate() {
        return dialOperate;
    }

    public static GetDeviceInfoService getGetDeviceInfo() {
        return getDeviceInfo;
    }

    public static OtaService getOta() {
        return ota;
    }

    public static PushQrCodeService getPushQrCode() {
        return pushQrCode;
    }

    public static SetDeviceServiceFunc getSetDeviceFunc() {
        return setDeviceFunc;
    }

    public static ECigarettesService geteCigarettes() {
        return eCigarettes;
    }
}
