/*
 * Keeps Wi-Fi scans going on the main thread while resumed. resume posts one MSG_SCAN, and each
 * handled message asks WifiManager to scan, then reposts itself after SCAN_PERIOD. pause removes
 * the pending message, which ends the loop.
 */
package com.garretix.fathercook.wifiap;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 每 10 秒让系统扫描一次 Wi-Fi，结果由 SCAN_RESULTS_AVAILABLE 广播送达
 */
public class Scanner extends Handler {

    private static final int MSG_SCAN = 0;
    private static final int SCAN_PERIOD = 10 * 1000;

    private final WifiManager mWifiManager;

    public Scanner(Context context) {
        super(Looper.getMainLooper());
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public void resume() {
        // The check stops a second resume from starting a second loop, which would double the scan
        // rate.
        if (!hasMessages(MSG_SCAN)) {
            sendEmptyMessage(MSG_SCAN);
        }
    }

    public void pause() {
        removeMessages(MSG_SCAN);
    }

    @Override
    public void handleMessage(Message msg) {
        if (mWifiManager != null) {
            mWifiManager.startScan();
        }
        sendEmptyMessageDelayed(MSG_SCAN, SCAN_PERIOD);
    }
}
