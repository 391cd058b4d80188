/*
 * Static addresses, ports and stir-level labels for talking to a robot, fixed when the class
 * loads. The property is read once, so setting it after this class is first used changes nothing.
 * ROBOT_HOST has to stay above the address constants, because static initializers run top to
 * bottom and those constants read it.
 */
package com.garretix.fathercook.constant;

/**
 * 设备相关常量
 */
public class DeviceConstants {

    /**
     * 设备地址的设置：系统属性 fathercook.robot.host 指向本机时，所有设备地址都指向它
     */
    private static final String ROBOT_HOST = System.getProperty("fathercook.robot.host");

    /** 设备热点模式下的设备地址 */
    public static final String AP_IP = ROBOT_HOST != null ? ROBOT_HOST : "10.10.100.254";

    /** 广播地址 */
    public static final String BROADCAST_IP = ROBOT_HOST != null ? ROBOT_HOST : "255.255.255.255";

    /** 手机热点网段的广播地址 */
    public static final String HOTSPOT_BROADCAST_IP = ROBOT_HOST != null ? ROBOT_HOST : "192.168.43.255";

    /**
     * 设备的 TCP 端口（模组透传端口）；测试可指向替身的空闲端口
     */
    public static int TCP_PORT = 8899;

    /**
     * 设备模组的 UDP 端口，回应 "HF-A11ASSISTHREAD"、"smartlinkfind" 和 AT 指令；测试可指向替身的空闲端口
     */
    public static int UDP_PORT = 48899;

    /** 搅拌档位名称，按档位 1..8 排列 */
    public static final String[] jiaoban_str = {"一档", "二档", "三档", "四档", "五档", "六档", "七档", "八档"};
    /**
     * Same order as jiaoban_str, so stir level n maps to index n - 1 in either array. Level 0, or
     * any level above 8, has no entry.
     */
    public static final String[] jiaoban_str_en = {"Stir 1", "Stir 2", "Stir 3", "Stir 4", "Stir 5", "Stir 6", "Stir 7", "Stir 8"};

    /**
     * 按所连网络算出的子网广播地址；设置指向本机时为本机地址
     */
    public static String subnetBroadcastIp(String address) {
        // When the override is set, the address the caller computed is ignored.
        return ROBOT_HOST != null ? ROBOT_HOST : address;
    }
}
