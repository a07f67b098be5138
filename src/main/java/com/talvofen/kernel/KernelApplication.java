/*
 * The application entry point. It stores the application context for static access and, in
 * onCreate, sets up each layer in order: network base URL, database, crash handler, components,
 * broadcast and notification singletons, the BLE client and the protocol config. It also supplies
 * a default WorkManager configuration and resets the Retrofit manager on configuration changes.
 */
package com.talvofen.kernel;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.talvofen.bluetooth.BleManager2;
import com.talvofen.db.AppDataBase;
import com.talvofen.imegoo.R;
import com.talvofen.kernel.broadcast.BroadcastEvent;
import com.talvofen.kernel.net.utils.KernelNetworkUtil;
import com.talvofen.kernel.notififation.SystemNotification;
import com.talvofen.request.RetrofitServiceManager;

import component.ComponentManager;

import app.io.CrashHandler;

/**
 * description ：内核 Application
 */
public class KernelApplication extends MultiDexApplication implements androidx.work.Configuration.Provider {

    private static final String TAG = KernelApplication.class.getName();

    private static Context mContext;

    public static Context getContext() {
        return mContext;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs multidex support before other code loads classes from secondary dex files.
        MultiDex.install(this);
    }

    /** WorkManager 按需初始化（保活后台任务 BackendWorker） */
    @NonNull
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().build();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Resets the Retrofit service manager's instance on every configuration change.
        RetrofitServiceManager.unInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        //网络层：服务器地址取自设置 server_url
        KernelNetworkUtil.getInstance().setBaseUrl(getString(R.string.server_url));
        //数据层
        AppDataBase.setContext(getContext());
        // Called right after setContext, so the database is built with its context already set.
        AppDataBase.getInstance();
        //异常捕获
        CrashHandler.getInstance().init();
        //组件层初始化
        ComponentManager.getInstance().init(mContext);
        //业务层初始化
        BroadcastEvent.getInstance();
        SystemNotification.getInstance();

        // mContext is set before this point, because scans started through BleOperateUtils pass
        // getContext() to this client.
        BleManager2.getInstance().getClient().init(this);
        //协议配置项
        ProtocolConfig.getInstance().init();
    }

}
