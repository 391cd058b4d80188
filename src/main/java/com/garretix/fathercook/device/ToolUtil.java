/*
 * Static device helpers: each slot's station MAC is kept through ConstantUtil under "STA_MAC_"
 * plus the slot number, WifiManager supplies the SSID, the access point BSSID and the gateway used
 * to tell whether the phone is on the device hotspot, and the rest decode resource bitmaps and
 * test strings for Chinese characters.
 */
package com.garretix.fathercook.device;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.garretix.fathercook.base.BaseApplication;
import com.garretix.fathercook.constant.DeviceConstants;
import com.garretix.library.utils.ConstantUtil;

/**
 * 设备工具：记录每个设备位的 MAC，判断是否直连设备热点，读取图片资源，检查菜名字符
 */
public class ToolUtil {

    private static final String STA_MAC = "STA_MAC_";

    public static String getStaMac(int connNum) {
        // Empty means no device saved for this slot; TCPClient then searches only after sendHF.
        return ConstantUtil.getString(STA_MAC + connNum, "");
    }

    public static void saveStaMac(int connNum, String mac) {
        ConstantUtil.writeString(STA_MAC + connNum, mac);
    }

    public static void clearStaMac(int connNum) {
        ConstantUtil.writeString(STA_MAC + connNum, "");
    }

    private static WifiInfo getWifiInfo(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager == null ? null : wifiManager.getConnectionInfo();
    }

    /**
     * 当前连接的 Wi-Fi 名称，去掉引号；未连接时为空串
     */
    public static String getSSid(Context context) {
        WifiInfo info = getWifiInfo(context);
        String ssid = info == null ? null : info.getSSID();
        // Both a null SSID and UNKNOWN_SSID become empty; quotes are stripped, e.g. "\"Kitchen\""
        // becomes Kitchen.
        if (ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid)) {
            return "";
        }
        return ssid.replace("\"", "");
    }

    /**
     * 直连设备热点时热点的 MAC
     */
    public static String getApMac() {
        WifiInfo info = getWifiInfo(BaseApplication.getInstance());
        return info == null || info.getBSSID() == null ? "" : info.getBSSID();
    }

    /**
     * 手机连的是设备自己的热点：网关就是设备热点地址
     */
    public static boolean isConnectByAp() {
        WifiManager wifiManager = (WifiManager) BaseApplication.getInstance().getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null || wifiManager.getDhcpInfo() == null) {
            return false;
        }
        // DhcpInfo holds the IPv4 gateway with the first octet in the low byte, so it is unpacked
        // low byte first; e.g. 0x0101A8C0 gives 192.168.1.1.
        int gateway = wifiManager.getDhcpInfo().gateway;
        String ip = (gateway & 0xFF) + "." + ((gateway >> 8) & 0xFF) + "." + ((gateway >> 16) & 0xFF) + "." + ((gateway >> 24) & 0xFF);
        return DeviceConstants.AP_IP.equals(ip);
    }

    public static Bitmap getResBitmap(int resId) {
        return BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), resId);
    }

    public static Bitmap decodeResBitmap(int resId, Context context) {
        return decodeResBitmap(resId, context, 1);
    }

    public static Bitmap decodeResBitmap(int resId, Context context, int inSampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 2 decodes at half width and half height.
        options.inSampleSize = inSampleSize;
        return BitmapFactory.decodeResource(context.getResources(), resId, options);
    }

    private static boolean isChinese(char c) {
        // Only U+4E00 to U+9FA5 count; other CJK ranges and Chinese punctuation do not.
        return c >= 0x4E00 && c <= 0x9FA5;
    }

    /**
     * 不含任何汉字
     */
    public static boolean isNotHasChinese(String str) {
        // An empty string has no Chinese, so this returns true for it.
        for (char c : str.toCharArray()) {
            if (isChinese(c)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 全部是汉字
     */
    public static boolean isAllChinese(String str) {
        // An empty string also returns true here.
        for (char c : str.toCharArray()) {
            if (!isChinese(c)) {
                return false;
            }
        }
        return true;
    }
}
