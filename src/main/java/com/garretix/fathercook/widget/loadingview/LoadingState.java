package com.garretix.fathercook.widget.loadingview;

/**
 * States a LoadingView can show.
 */
public enum LoadingState {

    /**
     * 加载中
     */
    STATE_LOADING,
    /**
     * 无数据
     */
    STATE_EMPTY,
    /**
     * 加载出错
     */
    STATE_ERROR,
    /**
     * 无网络
     */
    STATE_NO_NET,
}
