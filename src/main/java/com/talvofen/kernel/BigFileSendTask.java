/*
 * Writes one large-file payload to the connected BLE client and arms a main-thread watchdog. If
 * closeTimeOutTask is not called within 15 seconds, a timeout event string is posted on the
 * EventBus. Each send restarts the watchdog, so only the latest timer is live.
 */
package com.talvofen.kernel;

import android.os.Handler;
import android.os.Looper;

import com.talvofen.bluetooth.BleManager2;

import util.Logger;

import org.greenrobot.eventbus.EventBus;

public class BigFileSendTask {

    private static volatile BigFileSendTask INSTANCE;
    private Handler handler;
    /**
     * Seconds; it is multiplied by 1000 for the handler delay, so 15 gives 15000 ms.
     */
    private final int SEND_TIMEOUT = 15;

    private Runnable timeOutRunnable = () -> {
        //超时发生
        Logger.logWarn("大文件发送超时，" + SEND_TIMEOUT + "s");
        EventBus.getDefault().post("event_ota_send_timeout");
        closeTimeOutTask();
    };

    public static BigFileSendTask getInstance() {
        if (INSTANCE == null) {
            synchronized (BigFileSendTask.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BigFileSendTask();
                }
            }
        }
        return INSTANCE;
    }

    private void startTimeOutTask() {
        // Cancels the pending timer first, because the old handler still holds the queued
        // runnable.
        closeTimeOutTask();
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(timeOutRunnable, SEND_TIMEOUT * 1000L);
    }

    public void closeTimeOutTask() {
        if (handler != null) {
            handler.removeCallbacks(timeOutRunnable);
        }
    }

    public synchronized void send(final BleSendBean bean) {
        if (!BleManager2.getInstance().getClient().isConnected()) {//判断当前设备是否连接
            return;
        }
        ProtocolUtils.writeBigFile(bean.getCmdData());
        startTimeOutTask();
    }
}
