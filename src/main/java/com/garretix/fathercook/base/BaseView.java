/*
 * Callbacks screens implement: network check, no network, no data, load error.
 */
package com.garretix.fathercook.base;

/**
 * 界面的公共回调：网络检查、无网络、无数据、加载失败
 */
public interface BaseView {

    boolean checkNet();

    void noNet();

    void noData(String msg);

    void loadError(String msg);
}
