package com.garretix.fathercook.utils;

/**
 * 防止按钮连续点击
 */
public class ButtonUtil {

    /**
     * A second click within this many ms of the last accepted one is a double click.
     */
    private static final long INTERVAL = 1000;

    private static long lastClickTime;
    private static int lastViewId = -1;

    /**
     * 任意按钮：距上次被接受的点击不足 1 秒时返回 true
     */
    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(-1);
    }

    /**
     * 同一个 id 距上次被接受的点击不足 1 秒时返回 true；换了 id 总是接受
     */
    public static synchronized boolean isFastDoubleClick(int viewId) {
        long time = System.currentTimeMillis();
        if (viewId == lastViewId && time - lastClickTime < INTERVAL) {
            return true;
        }
        lastClickTime = time;
        lastViewId = viewId;
        return false;
    }
}
