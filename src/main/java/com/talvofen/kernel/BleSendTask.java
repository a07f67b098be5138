/*
 * Queues BLE commands and sends them one at a time from a single scheduled thread that polls every
 * 10 ms. A command marked waiting holds the queue for 300 ms after it is sent, a window that
 * restarts whenever refreshSendTime is called. Other commands are followed by the next one on the
 * next poll. When the queue runs empty, the executor shuts down, the queue is dropped and an
 * all-done event is posted; adding a task then starts a fresh executor.
 */
package com.talvofen.kernel;

import com.talvofen.bluetooth.BleManager2;

import java.util.LinkedList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import util.Logger;

import org.greenrobot.eventbus.EventBus;

/**
 * description ：发送蓝牙消息
 */
public class BleSendTask {

    private static volatile BleSendTask INSTANCE;
    private SendTaskRunnable task = new SendTaskRunnable();
    /**
     * Milliseconds, measured from resultRefreshTime. For example, a command sent at t=1000 lets
     * the poll at t=1300 or later move on.
     */
    private final int TASK_TIMEOUT = 300;
    private long resultRefreshTime = 0;
    private ScheduledExecutorService executorService;
    private volatile LinkedList<BleSendBean> mSendQueue;
    /**
     * The last command sent. It is null only before the first send, which lets the runnable tell a
     * fresh start from a command in flight; it is not reset when the queue finishes.
     */
    private BleSendBean bean;

    public static BleSendTask getInstance() {
        if (INSTANCE == null) {
            synchronized (BleSendTask.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BleSendTask();
                }
            }
        }
        return INSTANCE;
    }

    public synchronized void addTask(BleSendBean bean) {
        // Tasks are dropped silently while the client is disconnected.
        if (!BleManager2.getInstance().getClient().isConnected()) {//判断当前设备是否连接
            return;
        }
        if (mSendQueue == null) {
            mSendQueue = new LinkedList<BleSendBean>();
        }
        mSendQueue.add(bean);
        Logger.log("增加发送自定义消息任务，任务数量：" + mSendQueue.size());
        start();
    }

    public synchronized void addTask(BleSendBean bean, boolean isInsert) {
        if (!BleManager2.getInstance().getClient().isConnected()) {//判断当前设备是否连接
            return;
        }
        if (mSendQueue == null) {
            mSendQueue = new LinkedList<BleSendBean>();
        }
        if (isInsert) {
            // Index 0 puts the command ahead of all queued ones, so it is the next one sent.
            mSendQueue.add(0, bean);//插入最顶端
        } else {
            mSendQueue.add(bean);//插入最后边
        }
        Logger.log("增加发送自定义消息任务，任务数量：" + mSendQueue.size());
        start();
    }

    public synchronized void allTaskDone() {
        // Setting the queue to null makes nextTask do nothing until addTask creates a new list.
        mSendQueue = null;
        stopExecutor();
        EventBus.getDefault().post("event_all_task_done");
        Logger.log("自定义发送消息任务，全部完成");
    }

    /**
     * 清空所有任务
     */
    public void clear() {
        if (mSendQueue == null || mSendQueue.size() == 0) {
            return;
        }
        Logger.log("清空所有自定义消息任务，size:" + mSendQueue.size());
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
        Logger.log("执行下一个自定义消息发送任务");
        // The head is removed before sending, so each command is sent at most once even if no
        // reply arrives.
        bean = mSendQueue.getFirst();
        //先移除
        mSendQueue.removeFirst();
        //刷新时间
        refreshSendTime();
        //发送消息
        BleManager2.getInstance().getClient().sendData(bean.getCmdData());
    }

    public void refreshSendTime() {
        resultRefreshTime = System.currentTimeMillis();
    }

    public void start() {
        if (mSendQueue == null || mSendQueue.size() == 0) {
            allTaskDone();
            return;
        }
        // A running executor already polls the shared queue, so no second scheduler is needed.
        if (executorService != null && !executorService.isShutdown()) {
            return;
        }
        executorService = new ScheduledThreadPoolExecutor(1);
        Logger.log("开启发送自定义消息任务，任务数量：" + mSendQueue.size());
        executorService.scheduleWithFixedDelay(task, 0, 10, TimeUnit.MILLISECONDS);
    }

    public void stopExecutor() {
        executorService.shutdown();
        Logger.log("关闭调度器");
    }

    public class SendTaskRunnable implements Runnable {
        @Override
        public void run() {
            // Locks the outer instance, so a poll never overlaps the synchronized add and finish
            // methods.
            synchronized (BleSendTask.this) {
            if (bean == null) {//还未执行发送自定义任务
                if (mSendQueue.isEmpty()) {
                    return;
                }
                nextTask();
            } else {
                if (bean.isWaiting()) {
                    long channel = System.currentTimeMillis() - resultRefreshTime;
                    if (channel < TASK_TIMEOUT) {
                        return;
                    }
                }
                if (mSendQueue.isEmpty()) {//自定义任务完成
                    allTaskDone();
                    return;
                }
                Logger.log("接收自定义消息超时，开始进入下一个任务，size:" + mSendQueue.size());
                nextTask();
            }
            }
        }
    }
}
