/*
 * Snapshots the BSSID of the phone's current Wi-Fi connection. load reads it from
 * WifiManager.getConnectionInfo, and getBSSID returns that stored value until the next load, so
 * load must be called first.
 */
package com.garretix.fathercook.wifiap;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * 手机当前所连 Wi-Fi 的状态，load 时读取
 */
public class WifiStatus {

    private final WifiManager mWifiManager;
    private String bssid;

    public WifiStatus(Context context) {
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public void load() {
        // A missing WifiManager or connection info leaves bssid null instead of throwing.
        WifiInfo info = mWifiManager == null ? null : mWifiManager.getConnectionInfo();
        bssid = info == null ? null : info.getBSSID();
    }

    /**
     * 所连网络的 BSSID，未连接时为 null
     */
    public String getBSSID() {
        return bssid;
    }
}
