/*
 * Queues BLE messages and sends them one at a time from a single-thread executor that runs
 * SendTaskRunnable every 10 ms. Each write stamps resultRefreshTime. A message marked waiting
 * blocks the next send until 300 ms pass since that stamp; otherwise the next queued message goes
 * out on the following tick. When the queue drains, allTaskDone shuts the executor down, drops the
 * queue and posts event_all_task_done, and a later addTask starts a new executor.
 */
package com.talvofen.kernel;

import ble.BleManager;

import org.greenrobot.eventbus.EventBus;

import java.util.LinkedList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import util.Logger;

public class BleSendCustomTask {
	private volatile static BleSendCustomTask INSTANCE;

	public BleSendCustomTask() {
	}

	public static BleSendCustomTask getInstance() {
		if (INSTANCE == null) {
			synchronized (BleSendCustomTask.class) {
				if (INSTANCE == null) {
					INSTANCE = new BleSendCustomTask();
				}
			}
		}
		return INSTANCE;
	}

	private ScheduledExecutorService executorService;
	private volatile LinkedList<BleSendBean> mSendQueue;
	private SendTaskRunnable task = new SendTaskRunnable();
	/**
	 * The most recently written message, which the runnable checks for a pending wait.
	 */
	private BleSendBean bean;
	private long resultRefreshTime = 0;
	private final int TASK_TIMEOUT = 300; // 300ms 超时

	public synchronized void addTask(BleSendBean bleSendBean, boolean isFirst) {
		// 未连接，不添加任务
		if (!BleManager.getInstance().getClient().isConnected()) {
			return;
		}
		if (mSendQueue == null) {
			mSendQueue = new LinkedList<>();
		}
		if (isFirst) {
			// isFirst puts the message ahead of everything still queued, though not ahead of one
			// already written.
			mSendQueue.add(0, bleSendBean);
		} else {
			mSendQueue.add(bleSendBean);
		}
		Logger.info("增加发送自定义消息任务，任务数量：" + mSendQueue.size());
		start();
	}

	public synchronized void addTask(BleSendBean bleSendBean) {
		// 未连接，不添加任务
		if (!BleManager.getInstance().getClient().isConnected()) {
			return;
		}
		if (mSendQueue == null) {
			mSendQueue = new LinkedList<>();
		}
		mSendQueue.add(bleSendBean);
		Logger.info("增加发送自定义消息任务，任务数量：" + mSendQueue.size());
		start();
	}

	public synchronized void allTaskDone() {
		if (mSendQueue != null && !mSendQueue.isEmpty()) {
			return; // 有新任务加入，继续调度
		}
		mSendQueue = null;
		stopExecutor();
		EventBus.getDefault().post("event_all_task_done");
		Logger.info("自定义发送消息任务，全部完成");
	}

	/**
	 * Stops scheduling and empties the queue without posting event_all_task_done.
	 */
	public void clear() {
		if (mSendQueue == null || mSendQueue.size() == 0) {
			return;
		}
		Logger.info("清空所有自定义消息任务，size:" + mSendQueue.size());
		stopExecutor();
		mSendQueue.clear();
	}


	public void nextTask() {
		if (mSendQueue == null) {
			return;
		}
		if (mSendQueue.size() == 0) {
			allTaskDone();
			return;
		}
		Logger.info("执行下一个自定义消息发送任务");
		bean = mSendQueue.getFirst();
		mSendQueue.removeFirst();
		refreshSendTime();
		BleManager.getInstance().getClient().write(bean.getCmdData());
	}

	public void refreshSendTime() {
		resultRefreshTime = System.currentTimeMillis();
	}

	public void start() {
		if (mSendQueue == null || mSendQueue.size() == 0) {
			allTaskDone();
			return;
		}
		// A running executor is left alone so only one scheduler drains the queue; the new item is
		// picked up on its next tick.
		if (executorService != null && !executorService.isShutdown()) {
			return; // 正在执行，等下次调度执行
		}
		executorService = new ScheduledThreadPoolExecutor(1);
		Logger.info("开启发送自定义消息任务，任务数量：" + mSendQueue.size());
		executorService.scheduleWithFixedDelay(task, 0, 10, TimeUnit.MILLISECONDS); // 10ms调度一次任务
	}

	public void stopExecutor() {
		// shutdown also cancels the periodic runnable under the executor's default policy, so no
		// further ticks run.
		executorService.shutdown();
		Logger.info("关闭调度器");
	}


	public class SendTaskRunnable implements Runnable {

		@Override
		public void run() {
			if (bean == null) { // 没有即将执行的任务
				if (!mSendQueue.isEmpty()) {
					nextTask();
				}
				return;
			}
			// 存在等待消息，且距上次结果刷新未超过300ms
			if (bean.isWaiting() && (System.currentTimeMillis() - resultRefreshTime < TASK_TIMEOUT)) {  // 还没超时
				return; // 等待超时再发下一个消息
			}
			if (!mSendQueue.isEmpty()) {

				Logger.info("接收自定义消息超时，开始进入下一个任务，size:" + mSendQueue.size());
				nextTask();
			} else {
				allTaskDone();
			}
		}
	}
}
