/*
 * Single shared entry point for network helpers. Each method forwards to NetworkUtil or
 * HttpConfig, so the class holds no state beyond its lazily created instance.
 */
package com.talvofen.kernel.net.utils;

import android.content.Context;
import android.net.ConnectivityManager;

import com.talvofen.kernel.KernelApplication;
import com.talvofen.request.HttpConfig;
import com.talvofen.request.utils.NetworkUtil;

public class KernelNetworkUtil {
    private static volatile KernelNetworkUtil mKernelNetworkUtil;

    private KernelNetworkUtil() {
    }

    /**
     * Double-checked creation. The unlocked null test skips locking once the instance exists, and
     * the second test inside the lock stops two threads that both saw null from building two
     * instances. The field is volatile so other threads see the instance once it is published.
     */
    public static KernelNetworkUtil getInstance() {
        if (mKernelNetworkUtil == null) {
            synchronized (KernelNetworkUtil.class) {
                if (mKernelNetworkUtil == null) {
                    mKernelNetworkUtil = new KernelNetworkUtil();
                    return mKernelNetworkUtil;
                }
            }
        }
        return mKernelNetworkUtil;
    }

    public boolean isNetwork(Context context) {
        return NetworkUtil.getInstance().isNetwork(context);
    }

    public void registerNetworkCallback(Context context, ConnectivityManager.NetworkCallback networkCallback) {
        NetworkUtil.getInstance().registerNetworkCallback(context, networkCallback);
    }

    public void setBaseUrl(String url) {
        // 设置全局基础URL
        HttpConfig.getInstance()
                .setBaseUrl(url, KernelApplication.getContext());
    }

    public void unregisterNetworkCallback(Context context, ConnectivityManager.NetworkCallback networkCallback) {
        NetworkUtil.getInstance().unregisterNetworkCallback(context, networkCallback);
    }
}
