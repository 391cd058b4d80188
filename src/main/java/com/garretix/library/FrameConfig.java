package com.garretix.library;

import android.content.Context;

/**
 * description: 框架配置
 *
 * Set by the application before BaseAPI or FrameClient load: BaseAPI signs with appSign in its
 * static initialiser, and FrameClient reads appContext and cachePath when it is built.
 */
public class FrameConfig {

    /** Application context, used by ConstantUtil, FrameClient and CacheInterceptor. */
    public static Context appContext;

    /** Http cache directory; FrameClient puts it under a parent that may be null, so keep it absolute. */
    public static String cachePath;

    /** Http cache size in bytes. */
    public static long cacheSize;

    /** True while the phone is on the robot's own access point (no internet). */
    public static boolean isCache;

    /** Key that AppParamEncryptUtil.signParamStr signs the request string with. */
    public static String appSign;

    /** Backend base URL, ending with "/"; the same value BaseUrlUtil.getBaseUrl() reads. */
    public static String server;

    private FrameConfig() {
    }
}
