/*
 * Sends device communication log messages to Android's Log at error and verbose levels.
 */
package com.garretix.fathercook.device;

import android.util.Log;

/**
 * 设备通讯日志
 */
public class TLog {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }
}
