/*
 * Reads the display size in pixels from the context's resources, so width and height follow the
 * current orientation of that context's configuration.
 */
package com.garretix.library.utils;

import android.content.Context;

/**
 * description: 屏幕尺寸
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    /** 屏幕宽度 px */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** 屏幕高度 px */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
