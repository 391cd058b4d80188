/*
 * Reads and writes single values in one private SharedPreferences file, opened from
 * FrameConfig.appContext on every call, so that context must be set before the first call. Writes
 * use apply(), which updates the in-memory values at once and saves to disk in the background.
 */
package com.garretix.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.garretix.library.FrameConfig;

/**
 * description: 本地配置 (SharedPreferences of FrameConfig.appContext)
 */
public class ConstantUtil {

    private static final String PREFS_NAME = "fathercook_config";

    private ConstantUtil() {
    }

    private static SharedPreferences getPreferences() {
        return FrameConfig.appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** 读取字符串，不存在时返回 "" */
    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    /** 读取整数，不存在时返回 0 */
    public static int getInt(String key) {
        // A missing key gives 0, the same as a stored 0, so callers can't tell the two apart.
        return getPreferences().getInt(key, 0);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static void writeString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static void writeInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public static void writeBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }
}
