package com.garretix.fathercook.beans;

import android.content.Context;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * One Wi-Fi network in the robot's AP-mode set-up (Method4Fragment): built either from a saved
 * WifiConfiguration or from a ScanResult, then kept up to date with update(...). A network built
 * from a scan has no configuration and networkId -1 until it is matched with the connected
 * network. The Context argument of the constructors is not kept.
 */
public class AccessPoint {
    public static final int SECURITY_NONE = 0;
    public static final int SECURITY_WEP = 1;
    public static final int SECURITY_PSK = 2;
    public static final int SECURITY_EAP = 3;

    private static final int INVALID_NETWORK_ID = -1;
    private static final int INVALID_RSSI = Integer.MAX_VALUE;
    /**
     * Levels for getLevel, as in the system Wi-Fi settings (0 to 3).
     */
    private static final int SIGNAL_LEVELS = 4;

    private String ssid;
    private String bssid;
    private int security;
    private int networkId = INVALID_NETWORK_ID;
    private int rssi = INVALID_RSSI;
    private WifiConfiguration mConfig;
    private ScanResult mScanResult;
    private WifiInfo mInfo;
    private NetworkInfo.DetailedState mState;

    public AccessPoint(Context context, WifiConfiguration config) {
        this.ssid = (config.SSID == null ? "" : removeDoubleQuotes(config.SSID));
        this.bssid = config.BSSID;
        this.security = getSecurity(config);
        this.networkId = config.networkId;
        this.mConfig = config;
    }

    public AccessPoint(Context context, ScanResult result) {
        this.ssid = result.SSID;
        this.bssid = result.BSSID;
        this.security = getSecurity(result);
        this.rssi = result.level;
        this.mScanResult = result;
    }

    /**
     * Takes a fresh scan of the same network (same SSID and security): the scan result is kept
     * and the signal updated when it is stronger. Returns whether the result belonged to this
     * network.
     */
    public boolean update(ScanResult result) {
        if (result != null && ssid != null && ssid.equals(result.SSID) && security == getSecurity(result)) {
            if (rssi == INVALID_RSSI || WifiManager.compareSignalLevel(result.level, rssi) > 0) {
                rssi = result.level;
            }
            if (bssid == null) {
                bssid = result.BSSID;
            }
            mScanResult = result;
            return true;
        }
        return false;
    }

    /**
     * Takes the current connection: when it is this network, its info and state are kept (and a
     * network built from a scan takes the connection's network id); otherwise any earlier
     * connection info is dropped.
     */
    public void update(WifiInfo info, NetworkInfo.DetailedState state) {
        if (info != null && isConnectionOf(info)) {
            if (networkId == INVALID_NETWORK_ID) {
                networkId = info.getNetworkId();
            }
            rssi = info.getRssi();
            mInfo = info;
            mState = state;
        } else if (mInfo != null) {
            mInfo = null;
            mState = null;
        }
    }

    private boolean isConnectionOf(WifiInfo info) {
        if (networkId != INVALID_NETWORK_ID) {
            return networkId == info.getNetworkId();
        }
        return ssid != null && ssid.equals(removeDoubleQuotes(info.getSSID()));
    }

    public String getSsid() {
        return ssid;
    }

    public String getBssid() {
        return bssid;
    }

    /**
     * One of SECURITY_NONE, SECURITY_WEP, SECURITY_PSK and SECURITY_EAP.
     */
    public int getSecurity() {
        return security;
    }

    public int getNetworkId() {
        return networkId;
    }

    public int getRssi() {
        return rssi;
    }

    /**
     * Signal level 0 to 3, or -1 when the network has not been seen in a scan.
     */
    public int getLevel() {
        if (rssi == INVALID_RSSI) {
            return -1;
        }
        return WifiManager.calculateSignalLevel(rssi, SIGNAL_LEVELS);
    }

    /**
     * The saved configuration, or null for a network built from a scan.
     */
    public WifiConfiguration getConfig() {
        return mConfig;
    }

    /**
     * The latest scan of this network, or null when it has not been seen in a scan.
     */
    public ScanResult getScanResult() {
        return mScanResult;
    }

    public WifiInfo getInfo() {
        return mInfo;
    }

    public NetworkInfo.DetailedState getState() {
        return mState;
    }

    private static int getSecurity(WifiConfiguration config) {
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
            return SECURITY_PSK;
        }
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)
                || config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) {
            return SECURITY_EAP;
        }
        return (config.wepKeys != null && config.wepKeys[0] != null) ? SECURITY_WEP : SECURITY_NONE;
    }

    private static int getSecurity(ScanResult result) {
        String capabilities = result.capabilities == null ? "" : result.capabilities;
        if (capabilities.contains("WEP")) {
            return SECURITY_WEP;
        } else if (capabilities.contains("PSK")) {
            return SECURITY_PSK;
        } else if (capabilities.contains("EAP")) {
            return SECURITY_EAP;
        }
        return SECURITY_NONE;
    }

    /**
     * "\"Home\"" becomes "Home"; a string without surrounding quotes, or null, is returned as is.
     */
    public static String removeDoubleQuotes(String string) {
        if (string == null) {
            return null;
        }
        int length = string.length();
        if (length > 1 && string.charAt(0) == '"' && string.charAt(length - 1) == '"') {
            return string.substring(1, length - 1);
        }
        return string;
    }

    @Override
    public String toString() {
        return "AccessPoint{" +
                "ssid='" + ssid + '\'' +
                ", bssid='" + bssid + '\'' +
                ", security=" + security +
                ", networkId=" + networkId +
                ", rssi=" + rssi +
                ", state=" + mState +
                '}';
    }
}
