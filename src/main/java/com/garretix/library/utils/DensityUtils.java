/*
 * Converts dp to pixels.
 */
package com.garretix.library.utils;

import android.content.Context;

/**
 * description: 尺寸换算
 */
public class DensityUtils {

    private DensityUtils() {
    }

    /** dp 转 px（四舍五入） */
    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results: 11dp at density 1.5 is 16.5,
        // giving 17.
        return (int) (dpValue * density + 0.5f);
    }
}
