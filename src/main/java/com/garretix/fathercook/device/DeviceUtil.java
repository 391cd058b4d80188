/*
 * Answers yes/no questions about a device's connection and cooking state from state held in
 * TCPUtil, selected by type, plus two static phone-ROM checks.
 */
package com.garretix.fathercook.device;

import android.os.Build;

import java.lang.reflect.Method;

public class DeviceUtil {
    /**
     * Locks this instance, not TCPUtil, so it only orders calls through the same DeviceUtil.
     */
    public synchronized boolean isConnDevice(int type) {
        return TCPUtil.getInstance(type).currConnectState == 1;
    }

    public synchronized boolean isToConnDevice(int type) {
        return TCPUtil.getInstance(type).currConnectState != 1;
    }

    /**
     * Any state except 2 counts, so 0 and 1 both do.
     */
    public synchronized boolean isWorking(int type) {
        return TCPUtil.workingState[type].byteValue() != 2;
    }

    public synchronized boolean isStartOrPause(int type) {
        return TCPUtil.workingState[type].byteValue() == 0;
    }

    public synchronized boolean isPauseOrStop(int type) {
        return TCPUtil.workingState[type].byteValue() == 1;
    }

    /**
     * A dishId of 0 or below never matches.
     */
    public synchronized boolean isCookThisDish(int type, int dishId) {
        return TCPUtil.getDishId(type) > 0 && TCPUtil.getDishId(type) == dishId;
    }

    public synchronized boolean isInitThisDish(int type) {
        return TCPUtil.getDish(type) != null;
    }

    public static boolean isMiui() {
        String BRAND = android.os.Build.BRAND.toString();
        if ("Xiaomi".equalsIgnoreCase(BRAND)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A failed reflective lookup of hasSmartBar returns false.
     */
    public static boolean isFlyme() {
        try {
            final Method method = Build.class.getMethod("hasSmartBar");
            return method != null;
        } catch (final Exception e) {
            return false;
        }
    }
}
