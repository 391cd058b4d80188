/*
 * Adjusts an activity's system bars: the status bar's color and icon shade, a hidden navigation
 * bar, and a title bar enlarged for content drawn under the status bar. Each method merges its
 * flags with the decor view's existing system UI visibility instead of replacing them.
 */
package com.garretix.library.utils;

import android.app.Activity;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * description: 状态栏与导航栏
 */
public class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * 状态栏颜色 (5.0 以上)。isTextDark: 深色文字 (6.0 以上)；isPadding: 内容留出状态栏高度，
     * 否则内容从屏幕顶端开始、画在状态栏下面。
     */
    public static void setStatusBarColor(Activity activity, int color, boolean isTextDark, boolean isPadding) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // A translucent status flag would override the color, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);

        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isTextDark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }
        decor.setSystemUiVisibility(flags);

        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        View root = content == null ? null : content.getChildAt(0);
        if (root != null) {
            root.setFitsSystemWindows(isPadding);
            // The content root is the first child of android.R.id.content; requesting insets again
            // applies the changed fitsSystemWindows at once.
            ViewCompat.requestApplyInsets(root);
        }
    }

    /** 隐藏底部导航栏，滑动时临时出现 */
    public static void hideNavBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Without IMMERSIVE_STICKY, any touch brings the navigation bar back and clears the
            // hide flag; with it, a swipe shows the bar only briefly.
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        decor.setSystemUiVisibility(flags);
    }

    /** 透明状态栏时标题栏加高一个状态栏高度，内容下移 */
    public static void remeasureTitleBar(Activity activity, View titleBar) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT || titleBar == null) {
            return;
        }
        int statusHeight = getStatusBarHeight(activity);
        ViewGroup.LayoutParams lp = titleBar.getLayoutParams();
        // Only a fixed height grows, since MATCH_PARENT and WRAP_CONTENT are negative; a wrapping
        // bar grows through the padding. Each call adds again: 144 px with a 72 px status bar
        // becomes 216 px, then 288 px.
        if (lp != null && lp.height > 0) {
            lp.height += statusHeight;
            titleBar.setLayoutParams(lp);
        }
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + statusHeight,
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }

    private static int getStatusBarHeight(Activity activity) {
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
    }
}
