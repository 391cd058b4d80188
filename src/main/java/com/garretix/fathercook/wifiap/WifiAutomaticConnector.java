/*
 * Declares what a caller implements to join the device's hotspot, split by the hotspot's security.
 * There is one callback for secured networks, one for open ones with their saved networkId, and
 * one for a scan that did not find the hotspot. mContext is kept for subclasses.
 */
package com.garretix.fathercook.wifiap;

import android.content.Context;

import com.garretix.fathercook.beans.AccessPoint;

/**
 * 自动连接设备热点：使用者按热点的加密方式给出连接的做法
 */
public abstract class WifiAutomaticConnector {

    protected final Context mContext;

    public WifiAutomaticConnector(Context context) {
        mContext = context;
    }

    /**
     * 加密的热点，用保存的密码连接
     */
    public abstract void connectSecurity(AccessPoint accessPoint);

    /**
     * 不加密的热点，networkId 为 -1 时还没保存过
     */
    public abstract void connectOpenNone(AccessPoint accessPoint, int networkId);

    /**
     * 扫描结果里没有设备热点
     */
    public abstract void onSsidNotFind();
}
