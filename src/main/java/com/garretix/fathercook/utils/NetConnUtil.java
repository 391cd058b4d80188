/*
 * Decides whether the app may use the network: an active connection counts only when it is not
 * through the device hotspot.
 */
package com.garretix.fathercook.utils;

import com.garretix.fathercook.base.BaseApplication;
import com.garretix.fathercook.device.ToolUtil;
import com.garretix.library.utils.NetUtils;

public class NetConnUtil {

    /**
     * 获取网络连接状态，true已连接，false未连接；通过设备热点连接时视为未连接
     */
    public static boolean isConnected() {
        return NetUtils.isConnected(BaseApplication.getInstance()) && !ToolUtil.isConnectByAp();
    }
}
