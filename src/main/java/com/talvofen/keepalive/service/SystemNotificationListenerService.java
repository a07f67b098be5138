/*
 * Listens to status bar notifications and passes each posted one to the notification handler held
 * by ComponentManager, skipping it when no handler is registered. Below Android O the service puts
 * itself in the foreground with a bare notification, both on creation and on each start command.
 * From O on, each start command instead creates a high-importance notification channel. When the
 * listener is disconnected, it asks for a rebind on Android N and newer.
 */
package com.talvofen.keepalive.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import component.ComponentManager;

import util.Logger;

public class SystemNotificationListenerService extends NotificationListenerService {

    public static String TAG = SystemNotificationListenerService.class.getName();

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Id 1 is the foreground notification id, and a bare Notification is only used below
            // O, where no channel is needed.
            startForeground(1, new Notification());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // requestRebind exists only from API 24, hence the version check; on older versions no
            // rebind is requested here.
            requestRebind(new ComponentName(this, SystemNotificationListenerService.class));
        }
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
        if (ComponentManager.getInstance().getNotificationHandler() != null) {
            ComponentManager.getInstance().getNotificationHandler().notificationCallback(sbn);
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.logWithTag(TAG, "通知服务 onStartCommand");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startForeground(1, new Notification());
        } else {
            //通知渠道的id
            String id = "com.talvofen";
            // 用户可以看到的通知渠道的名字.
            CharSequence name = "Wearable";
            //  设置通知出现时的闪灯（如果 android 设备支持的话）
            NotificationChannel notificationChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // This runs on every start command; the platform keeps one channel per id, so repeated
            // calls do not add more channels.
            manager.createNotificationChannel(notificationChannel);
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
