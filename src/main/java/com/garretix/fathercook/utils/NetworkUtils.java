/*
 * Reads and switches the phone's Wi-Fi hotspot by calling WifiManager methods by name through
 * reflection, and reports the gateway address and network name of the current Wi-Fi. Every hotspot
 * call goes through invoke, which logs any failure and returns null. Callers therefore see a null
 * configuration or a non-true state, and fall back to "open", an empty string or "not enabled".
 * startWifiAp and closeWifiAp both pass back the configuration that the system has saved, so the
 * hotspot keeps its name and key.
 */
package com.garretix.fathercook.utils;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.garretix.fathercook.base.BaseApplication;
import com.garretix.fathercook.device.ToolUtil;

import java.lang.reflect.Method;

/**
 * 手机热点：状态、名称、密码、开关；以及连上设备热点时设备的地址和名称。
 * 热点的接口在 WifiManager 中是隐藏的，通过反射调用；调用失败时按热点未开启处理。
 */
public class NetworkUtils {

    private static final String TAG = "NetworkUtils";

    private static WifiManager getWifiManager(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Looks the method up on WifiManager by name and exact parameter types. Any exception is
     * logged and turned into null, whether the method is missing, access is refused or the method
     * itself throws, so a void method that succeeds also gives null.
     */
    private static Object invoke(WifiManager manager, String name, Class<?>[] types, Object... args) {
        try {
            Method method = WifiManager.class.getMethod(name, types);
            return method.invoke(manager, args);
        } catch (Exception e) {
            Log.e(TAG, name + " failed: " + e);
            return null;
        }
    }

    /**
     * The hotspot's configuration, or null when it can't be read.
     */
    private static WifiConfiguration getWifiApConfiguration(Context context) {
        return (WifiConfiguration) invoke(getWifiManager(context), "getWifiApConfiguration", new Class<?>[0]);
    }

    /**
     * 手机热点是否开启
     */
    public static boolean isWifiApEnabled(Context context) {
        Object enabled = invoke(getWifiManager(context), "isWifiApEnabled", new Class<?>[0]);
        // A failed call returns null, and Boolean.TRUE.equals counts that as not enabled.
        return Boolean.TRUE.equals(enabled);
    }

    public static boolean isWifiApEnabled() {
        return isWifiApEnabled(BaseApplication.getInstance());
    }

    /**
     * 热点是否为开放热点（无密码）
     */
    public static boolean isOpenWifiAp(Context context) {
        WifiConfiguration config = getWifiApConfiguration(context);
        // A configuration that can't be read counts as open. Otherwise the hotspot is open when
        // its key management allows NONE or when it has no pre-shared key.
        return config == null || config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE)
                || config.preSharedKey == null || config.preSharedKey.isEmpty();
    }

    /**
     * 热点密码，读不到时为空串
     */
    public static String getWifiApKey(Context context) {
        WifiConfiguration config = getWifiApConfiguration(context);
        return config == null || config.preSharedKey == null ? "" : config.preSharedKey;
    }

    /**
     * 热点名称，读不到时为空串
     */
    public static String getWifiApSSID(Context context) {
        WifiConfiguration config = getWifiApConfiguration(context);
        return config == null || config.SSID == null ? "" : config.SSID;
    }

    /**
     * 开启热点（先关闭 Wi-Fi），沿用系统保存的热点设置；结果由热点状态广播告知
     */
    public static void startWifiAp(Context context) {
        WifiManager manager = getWifiManager(context);
        // Wi-Fi is asked to turn off before the hotspot request, and nothing here waits for that
        // change to finish.
        if (manager.isWifiEnabled()) {
            manager.setWifiEnabled(false);
        }
        // The saved configuration may be null and is passed on as it is. The value returned by
        // invoke is dropped.
        invoke(manager, "setWifiApEnabled", new Class<?>[]{WifiConfiguration.class, boolean.class},
                getWifiApConfiguration(context), true);
    }

    public static void closeWifiAp(Context context) {
        invoke(getWifiManager(context), "setWifiApEnabled", new Class<?>[]{WifiConfiguration.class, boolean.class},
                getWifiApConfiguration(context), false);
    }

    /**
     * The gateway of the current Wi-Fi: the robot's address while connected to its own hotspot.
     */
    public static String getWifiIp() {
        WifiManager manager = getWifiManager(BaseApplication.getInstance());
        // Returns "" when there is no WifiManager or no DHCP info, so callers get a string, never
        // null.
        if (manager == null || manager.getDhcpInfo() == null) {
            return "";
        }
        // The gateway int holds the first octet in its lowest byte, so the bytes are read from low
        // to high. For example, 0x0100A8C0 gives 192.168.0.1.
        int gateway = manager.getDhcpInfo().gateway;
        return (gateway & 0xFF) + "." + ((gateway >> 8) & 0xFF) + "." + ((gateway >> 16) & 0xFF) + "."
                + ((gateway >> 24) & 0xFF);
    }

    /**
     * The name of the current Wi-Fi: the robot's hotspot name while connected to it.
     */
    public static String getWifiMid() {
        return ToolUtil.getSSid(BaseApplication.getInstance());
    }
}
