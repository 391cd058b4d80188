/*
 * Static helper that switches both pull directions of a PullRefreshView in one call.
 */
package com.garretix.library.pullrefresh;

/**
 * description: 刷新控件设置
 */
public class PullRefreshUtil {

    private PullRefreshUtil() {
    }

    /** 是否可以下拉刷新、上拉加载 */
    public static void setRefresh(PullRefreshView view, boolean pullDown, boolean pullUp) {
        view.setPullDownEnable(pullDown);
        view.setPullUpEnable(pullUp);
    }
}
