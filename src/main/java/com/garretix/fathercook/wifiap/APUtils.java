/*
 * Static helpers for setting up a module through its own access point. They give fixed values for
 * that access point and the scan command, decode UDP replies into ModuleInfo, build AT command
 * text for the target network's name and key, and build a WifiConfiguration for joining a network.
 * The module for each network, the last chosen scan result and the password for each SSID are
 * stored as strings through ConstantUtil, under keys built from the prefixes below.
 */
package com.garretix.fathercook.wifiap;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.util.Log;

import com.garretix.fathercook.beans.AccessPoint;
import com.garretix.fathercook.beans.ModuleInfo;
import com.garretix.fathercook.constant.DeviceConstants;
import com.garretix.library.utils.ConstantUtil;
import com.garretix.library.utils.StringUtils;
import com.google.gson.Gson;

import java.net.DatagramPacket;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;

/**
 * 通过设备热点配置模组：设备热点的名称和密码、查找模组的指令与回应、AT 指令的拼写、
 * 热点加密方式，以及按网络记下的模组、上次选的热点和它的密码
 */
public class APUtils {

    private static final String TAG = "APUtils";

    /** 查找模组的指令，模组回应 {"ip":…,"mac":…,"mid":…} */
    static final String CMD_SCAN_MODULES = "HF-A11ASSISTHREAD";

    /** 设备配置热点的名称，不加密 */
    private static final String SETTING_AP_SSID = "HF-LPB100";
    private static final String SETTING_AP_PASSWORD = "";

    /**
     * KEY_DEVICE and KEY_PASSWORD get a network key or SSID appended; the others are single keys,
     * so only one last scan result is kept.
     */
    private static final String KEY_DEVICE = "AP_DEVICE_";
    private static final String KEY_LAST_SSID = "AP_LAST_SSID";
    private static final String KEY_LAST_BSSID = "AP_LAST_BSSID";
    private static final String KEY_LAST_CAPABILITIES = "AP_LAST_CAPABILITIES";
    private static final String KEY_PASSWORD = "AP_PASSWORD_";

    /**
     * These getters return the fixed values; the context argument does not change them.
     */
    public static String getSettingApSSID(Context context) {
        return SETTING_AP_SSID;
    }

    public static String getSettingApPassword(Context context) {
        return SETTING_AP_PASSWORD;
    }

    public static int getUdpPort(Context context) {
        return DeviceConstants.UDP_PORT;
    }

    public static String getCMDScanModules(Context context) {
        return CMD_SCAN_MODULES;
    }

    /**
     * 模组的回应解析成 ModuleInfo，同一 MAC 只取一次；不是模组回应的包跳过
     */
    public static List<ModuleInfo> decodePackets(Context context, List<DatagramPacket> packets) {
        // MACs already taken, used to drop repeat replies from one module.
        List<ModuleInfo> modules = new ArrayList<>();
        List<String> macs = new ArrayList<>();
        // A null list gives an empty result, not null.
        if (packets == null) {
            return modules;
        }
        for (DatagramPacket packet : packets) {
            // Only the first getLength bytes are read, decoded with the platform charset and
            // trimmed of surrounding whitespace.
            String text = new String(packet.getData(), 0, packet.getLength()).trim();
            // Replies that do not start with '{' after trimming are skipped without parsing.
            if (!text.startsWith("{")) {
                continue;
            }
            try {
                ModuleInfo module = new Gson().fromJson(text, ModuleInfo.class);
                // A reply needs both ip and mac; the first reply for each MAC is kept, so two
                // replies with the same mac give one entry.
                if (module != null && module.getIp() != null && module.getMac() != null && !macs.contains(module.getMac())) {
                    macs.add(module.getMac());
                    modules.add(module);
                }
            } catch (Exception e) {
                Log.e(TAG, "decode: " + text);
            }
        }
        return modules;
    }

    public static void saveDevice(Context context, String networkKey, ModuleInfo module) {
        ConstantUtil.writeString(KEY_DEVICE + networkKey, new Gson().toJson(module));
    }

    public static ModuleInfo getDevice(Context context, String networkKey) {
        String json = ConstantUtil.getString(KEY_DEVICE + networkKey, "");
        // Nothing stored for this network gives null.
        return StringUtils.isEmptyString(json) ? null : new Gson().fromJson(json, ModuleInfo.class);
    }

    public static void saveLastScanResult(Context context, ScanResult scanResult) {
        // Overwrites the previous values; only these three fields are kept.
        ConstantUtil.writeString(KEY_LAST_SSID, scanResult.SSID);
        ConstantUtil.writeString(KEY_LAST_BSSID, scanResult.BSSID);
        ConstantUtil.writeString(KEY_LAST_CAPABILITIES, scanResult.capabilities);
    }

    /**
     * 上次选的热点（只有名称、BSSID 和加密方式），没有时为 null
     */
    public static ScanResult getLastScanResult(Context context) {
        String ssid = ConstantUtil.getString(KEY_LAST_SSID, "");
        if (StringUtils.isEmptyString(ssid)) {
            return null;
        }
        // Rebuilt from the three stored fields only; every other field keeps its default.
        ScanResult scanResult = new ScanResult();
        scanResult.SSID = ssid;
        scanResult.BSSID = ConstantUtil.getString(KEY_LAST_BSSID, "");
        scanResult.capabilities = ConstantUtil.getString(KEY_LAST_CAPABILITIES, "");
        return scanResult;
    }

    public static void saveScanResultPassword(Context context, ScanResult scanResult, String password) {
        // Keyed by SSID alone, so networks with the same name share one stored password.
        ConstantUtil.writeString(KEY_PASSWORD + scanResult.SSID, password);
    }

    public static String getScanResultPassword(Context context, ScanResult scanResult) {
        // Gives "" when nothing is stored for that SSID.
        return ConstantUtil.getString(KEY_PASSWORD + scanResult.SSID, "");
    }

    /**
     * 模组的认证和加密方式：不加密 "open,none"，WEP "wep"，WPA 为 "wpapsk,tkip"、"wpa2psk,aes" 之类
     */
    public static String parseSecurity(String capabilities) {
        if (capabilities == null) {
            return "open,none";
        }
        // WEP is checked first; a string with neither WEP nor WPA counts as open.
        if (capabilities.contains("WEP")) {
            return "wep";
        }
        if (!capabilities.contains("WPA")) {
            return "open,none";
        }
        // Checked by substring: "[WPA2-PSK-CCMP][ESS]" gives "wpa2psk,aes", "[WPA-PSK-TKIP]" gives
        // "wpapsk,tkip", and a mixed "[WPA-PSK-TKIP][WPA2-PSK-CCMP]" gives "wpa2psk,aes".
        String auth = capabilities.contains("WPA2") ? "wpa2psk" : "wpapsk";
        String encry = capabilities.contains("CCMP") ? "aes" : "tkip";
        return auth + "," + encry;
    }

    /**
     * WEP 密钥：10 或 26 位十六进制为 0，5 或 13 个字符为 1，其它为 -1
     */
    public static int checkWepType(String password) {
        // The password must not be null, since length() is called on it at once.
        int length = password.length();
        // "0123456789" gives 0, "abcde" gives 1, and "12345678" gives -1; a ten-character key that
        // is not hex also gives -1, because 10 is not 5 or 13.
        if ((length == 10 || length == 26) && password.matches("[0-9A-Fa-f]+")) {
            return 0;
        }
        if (length == 5 || length == 13) {
            return 1;
        }
        return -1;
    }

    public static String removeDoubleQuotes(String string) {
        return AccessPoint.removeDoubleQuotes(string);
    }

    public static String generateWsssid(String ssid) {
        // The SSID is put in as given and the command ends with a carriage return, e.g. "Home"
        // becomes "AT+WSSSID=Home\r".
        return "AT+WSSSID=" + ssid + "\r";
    }

    public static String generateWskeyCmd(ScanResult scanResult, String password) {
        String security = parseSecurity(scanResult.capabilities);
        if ("open,none".equals(security)) {
            return "AT+WSKEY=OPEN,NONE\r";
        }
        if ("wep".equals(security)) {
            // Only type 0 gives WEP-H; type 1 and -1 both give WEP-A.
            return "AT+WSKEY=SHARED," + (checkWepType(password) == 0 ? "WEP-H" : "WEP-A") + "," + password + "\r";
        }
        // The security string is upper-cased, e.g. "wpa2psk,aes" with password "pw" gives
        // "AT+WSKEY=WPA2PSK,AES,pw\r".
        return "AT+WSKEY=" + security.toUpperCase() + "," + password + "\r";
    }

    /**
     * 连接热点用的配置。已保存过的热点又没给密码时为 null（直接用已保存的）；
     * networkId 为 -1 表示新加的网络
     */
    public static WifiConfiguration generateWifiConfiguration(AccessPoint accessPoint, String password) {
        if (accessPoint == null) {
            return null;
        }
        // Without a saved config an empty password still builds a new one; for WEP and PSK the
        // password must not be null, because it is checked with checkWepType or matches.
        if (accessPoint.getConfig() != null && StringUtils.isEmptyString(password)) {
            return null;
        }
        WifiConfiguration config = new WifiConfiguration();
        // The name is wrapped in double quotes, the form WifiConfiguration uses for a plain SSID.
        config.SSID = "\"" + accessPoint.getSsid() + "\"";
        config.networkId = accessPoint.getConfig() != null ? accessPoint.getNetworkId() : -1;
        switch (accessPoint.getSecurity()) {
            case AccessPoint.SECURITY_NONE:
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                break;
            case AccessPoint.SECURITY_WEP:
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
                // A hex key is stored raw and any other key is quoted as text, e.g. abcde becomes
                // "abcde" with the quotes.
                config.wepKeys[0] = checkWepType(password) == 0 ? password : "\"" + password + "\"";
                break;
            case AccessPoint.SECURITY_PSK:
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                // Exactly 64 hex digits pass raw as a key; anything else is quoted as a
                // passphrase.
                config.preSharedKey = password.matches("[0-9A-Fa-f]{64}") ? password : "\"" + password + "\"";
                break;
            // Any other security type is set up for EAP and 802.1X, with no credentials filled
            // here.
            default:
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_EAP);
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.IEEE8021X);
                break;
        }
        return config;
    }

    /**
     * 企业网络（EAP）的证书放在系统密钥库里
     */
    public static boolean requireKeyStore(WifiConfiguration config) {
        // True only for configs built by the default branch above; null gives false.
        return config != null && config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP);
    }

    /**
     * 系统密钥库能打开
     */
    public static boolean testKeyStoreNoError() {
        try {
            // Any exception while loading, of any type, is logged and gives false.
            KeyStore.getInstance("AndroidKeyStore").load(null);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "key store: " + e);
            return false;
        }
    }
}
