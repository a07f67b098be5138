package sdk;

import app.callback.BindCallback;
import app.callback.CrcCheckCallback;
import app.callback.DeviceEventCallback;
import app.callback.DeviceInfoCallback;
import app.callback.DeviceReadCallback;
import app.callback.DialCallback;
import app.callback.HeadPhoneCallback;
import app.callback.HistoryDataCallback;
import app.callback.OtaCallback2;
import app.callback.SettingsCallback;

/**
 * description ：设备回包回调的登记处：ProtocolConfig 在此设置，device.packet 下的路由在此取用
 */
public class HealthSdk {

    private static final HealthSdk instance = new HealthSdk();

    private BindCallback bindCallback;
    private SettingsCallback setDeviceCallback;
    private HistoryDataCallback dataSyncCallback;
    private DeviceEventCallback deviceEventCallback;
    private DeviceInfoCallback deviceInfoCallback;
    private DialCallback dialCallback;
    private DeviceReadCallback readUuidDataCallback;
    private HeadPhoneCallback headphoneCallback;
    private CrcCheckCallback bigFileCallback;
    private OtaCallback2 otaCallback;

    public static HealthSdk getInstance() {
        return instance;
    }

    public BindCallback getBindCallback() {
        return bindCallback;
    }

    public void setBindCallback(BindCallback callback) {
        bindCallback = callback;
    }

    public SettingsCallback getSetDeviceCallback() {
        return setDeviceCallback;
    }

    public void setSetDeviceCallback(SettingsCallback callback) {
        setDeviceCallback = callback;
    }

    public HistoryDataCallback getDataSyncCallback() {
        return dataSyncCallback;
    }

    public void setDataSyncCallback(HistoryDataCallback callback) {
        dataSyncCallback = callback;
    }

    public DeviceEventCallback getDeviceEventCallback() {
        return deviceEventCallback;
    }

    public void setDeviceControlAppCallback(DeviceEventCallback callback) {
        deviceEventCallback = callback;
    }

    public DeviceInfoCallback getDeviceInfoCallback() {
        return deviceInfoCallback;
    }

    public void setGetDeviceInfoCallback(DeviceInfoCallback callback) {
        deviceInfoCallback = callback;
    }

    public DialCallback getDialCallback() {
        return dialCallback;
    }

    public void setDialPushCallback(DialCallback callback) {
        dialCallback = callback;
    }

    public DeviceReadCallback getCallback() {
        return readUuidDataCallback;
    }

    public void setReadUuidDataCallback(DeviceReadCallback callback) {
        readUuidDataCallback = callback;
    }

    public HeadPhoneCallback getHeadphoneCallback() {
        return headphoneCallback;
    }

    public void setHeadPhoneBoxCallback(HeadPhoneCallback callback) {
        headphoneCallback = callback;
    }

    public CrcCheckCallback getBigFileCallback() {
        return bigFileCallback;
    }

    public void setBigFileCallback(CrcCheckCallback callback) {
        bigFileCallback = callback;
    }

    public OtaCallback2 getOtaCallback() {
        return otaCallback;
    }

    public void setOtaCallback(OtaCallback2 callback) {
        otaCallback = callback;
    }
}
