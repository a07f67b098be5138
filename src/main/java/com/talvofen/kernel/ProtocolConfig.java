/*
 * Connects the app's handler classes to HealthSdk and to the BleManager2 BLE core through one
 * lazily created shared instance. init() registers a new implementation for each SDK callback
 * kind, plus the BLE connect-result and incoming-data callbacks. It has to run before SDK or BLE
 * events are expected to reach those handlers. The two setters pass a single caller-supplied
 * callback straight to HealthSdk.
 */
package com.talvofen.kernel;

import com.talvofen.bluetooth.BleManager2;
import com.talvofen.kernel.impl.BindCallbackImpl;
import com.talvofen.kernel.impl.DataSyncCallbackImpl;
import com.talvofen.kernel.impl.DeviceControlAppCallbackImpl;
import com.talvofen.kernel.impl.DialPushCallbackImpl;
import com.talvofen.kernel.impl.GetDeviceInfoCallbackImpl;
import com.talvofen.kernel.impl.HeadPhoneBoxCallbackImpl;
import com.talvofen.kernel.impl.IConnectResultImpl;
import com.talvofen.kernel.impl.IReceiveDataImpl;
import com.talvofen.kernel.impl.OtaCallbackImpl;
import com.talvofen.kernel.impl.ReadUuidDataCallbackImpl;
import com.talvofen.kernel.impl.SetDeviceCallbackImpl;

import app.callback.CrcCheckCallback;
import app.callback.OtaCallback2;

import sdk.HealthSdk;

public class ProtocolConfig {

    /**
     * volatile makes the fully constructed object visible to other threads once the reference is
     * published, which double-checked locking depends on.
     */
    private volatile static ProtocolConfig instance;

    /**
     * The first null check skips locking once the instance exists. The second check, inside the
     * lock, keeps two racing threads from each creating one.
     */
    public static ProtocolConfig getInstance() {
        if (instance == null) {
            synchronized (ProtocolConfig.class) {
                if (instance == null) {
                    instance = new ProtocolConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Each call constructs new handler objects, so calling init() more than once hands fresh
     * instances to every setter.
     */
    private void initCallback() {
        HealthSdk.getInstance().setBindCallback(new BindCallbackImpl());
        HealthSdk.getInstance().setSetDeviceCallback(new SetDeviceCallbackImpl());
        HealthSdk.getInstance().setDataSyncCallback(new DataSyncCallbackImpl());
        HealthSdk.getInstance().setDeviceControlAppCallback(new DeviceControlAppCallbackImpl());
        HealthSdk.getInstance().setGetDeviceInfoCallback(new GetDeviceInfoCallbackImpl());
        HealthSdk.getInstance().setDialPushCallback(new DialPushCallbackImpl());
        HealthSdk.getInstance().setReadUuidDataCallback(new ReadUuidDataCallbackImpl());
        HealthSdk.getInstance().setHeadPhoneBoxCallback(new HeadPhoneBoxCallbackImpl());
        HealthSdk.getInstance().setOtaCallback(new OtaCallbackImpl());
        // These two go to the BLE core rather than HealthSdk; without them the app receives no
        // connect results or incoming data from that core.
        BleManager2.getInstance().getBleCore().setConnectResultCallback(new IConnectResultImpl());
        BleManager2.getInstance().getBleCore().setDataCallback(new IReceiveDataImpl());
    }

    public void init() {
        initCallback();
    }

    public void setBigFileCallback(CrcCheckCallback callback) {
        HealthSdk.getInstance().setBigFileCallback(callback);
    }

    public void setOtaCallback(OtaCallback2 callback) {
        HealthSdk.getInstance().setOtaCallback(callback);
    }

}
