package com.garretix.fathercook.constant;

/**
 * 版本检查结果
 */
public class UpdateConstants {
    /** 有新版本 */
    public static final int YES = 1;
    /** 没有新版本 */
    public static final int NO = 0;
    /** 有新版本，当前不是 Wi-Fi 网络 */
    public static final int NOWIFI = 2;
}
