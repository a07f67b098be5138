/*
 * Sends one large payload over the BLE connection and watches it with a 15-second timer on the
 * main looper. When the timer fires, it logs and posts the event_ota_send_timeout event.
 * closeTimeOutTask is public for cancelling the timer.
 */
package com.talvofen.kernel;

import android.os.Handler;
import android.os.Looper;

import ble.BleManager;

import org.greenrobot.eventbus.EventBus;

import util.Logger;

public class BigSendTask {
	private volatile static BigSendTask INSTANCE;
	private final int SEND_TIMEOUT = 15;

	public BigSendTask() {
	}

	public static BigSendTask getInstance() {
		if (INSTANCE == null) {
			synchronized (BigSendTask.class) {
				if (INSTANCE == null) {
					INSTANCE = new BigSendTask();
				}
			}
		}
		return INSTANCE;
	}

	private Handler handler;
	private Runnable timeOutRunnable = new Runnable() {
		@Override
		public void run() {
			Logger.error("大文件发送超时，" + SEND_TIMEOUT + "s");
			EventBus.getDefault().post("event_ota_send_timeout");
			closeTimeOutTask();
		}
	};

	private void startTimeOutTask() {
		// Cancels the pending timer on the old handler before replacing it, so each send restarts
		// a fresh window instead of stacking timeouts; 15 * 1000 gives 15000 ms.
		closeTimeOutTask();
		handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(timeOutRunnable, SEND_TIMEOUT * 1000);
	}

	public void closeTimeOutTask() {
		if (handler != null) {
			handler.removeCallbacks(timeOutRunnable);
		}
	}


	public synchronized void send(BleSendBean bleSendBean) {
		// 未连接，停止发送
		if (!BleManager.getInstance().getClient().isConnected()) {
			return;
		}
		// 否则发送消息，并开始计时
		ProtocolUtils.writeBigFile(bleSendBean.getCmdData());
		startTimeOutTask();
	}
}
