/*
 * Answers whether the device has a connected active network and whether it is Wi-Fi, both from
 * ConnectivityManager's active network.
 */
package com.garretix.library.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * description: 网络状态
 */
public class NetUtils {

    private NetUtils() {
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        if (context == null) {
            // A null context, a missing service or no active network all yield null, which both
            // public checks read as not connected.
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /** 是否有可用的网络连接 */
    public static boolean isConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /** 当前连接是否为 Wi-Fi */
    public static boolean isWifi(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // Mobile data, Ethernet or any other type gives false even when connected.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
