/*
 * Wraps Android's ConnectivityManager behind one lazily created shared instance. It checks whether
 * the active network is connected, and it registers and removes network callbacks. Each method
 * looks up the connectivity service from the Context it is given. A callback object given to
 * registerNetworkCallback must be the same object later passed to unregisterNetworkCallback.
 */
package com.talvofen.request.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;

public class NetworkUtil {


    private static volatile NetworkUtil mNetworkUtil;

    public static NetworkUtil getInstance() {
        if (mNetworkUtil == null) {
            synchronized (NetworkUtil.class) {
                mNetworkUtil = new NetworkUtil();
            }
        }
        return mNetworkUtil;
    }

    private NetworkUtil() {

    }


    public boolean isNetwork(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and isConnected tells a
        // connected network apart from one that is still connecting.
        return (activeNetworkInfo != null && activeNetworkInfo.isConnected());
    }


    public void registerNetworkCallback(Context context,ConnectivityManager.NetworkCallback networkCallback) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // From API 24 (N), the callback follows the system default network; older versions
        // register with a request built with no extra criteria.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        } else {
            NetworkRequest request = new NetworkRequest.Builder().build();
            connectivityManager.registerNetworkCallback(request, networkCallback);
        }
    }

    public void unregisterNetworkCallback(Context context,ConnectivityManager.NetworkCallback networkCallback) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

}
