/*
 * Keeps the app alive as a foreground service whose notification id and builder come from the
 * KeepAliveManager singleton, so that manager must be set up before the service is created. Each
 * start command also starts the service class that manager names.
 */
package com.talvofen.keepalive.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import keepalive.KeepAliveManager;

import util.Logger;

public class KeepAliveService extends Service {

    public static String TAG = KeepAliveService.class.getName();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startForeground(KeepAliveManager.getInstance().getNotificationId(), KeepAliveManager.getInstance().getNotificationBuilder().build());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (KeepAliveManager.getInstance().getForegroundServiceClass() != null) {
            Logger.logWithTag(TAG, "onStartCommand: 启动前端服务");
            startService(new Intent(this, KeepAliveManager.getInstance().getForegroundServiceClass()));
        } else {
            Logger.logWithTag(TAG, "onStartCommand: 没有获取到服务对象");
        }
        // START_STICKY asks the system to recreate the service after it is killed; the intent
        // argument is not read here.
        return START_STICKY;
    }
}
