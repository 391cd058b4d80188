package com.garretix.fathercook.ui.main.view;

import com.garretix.fathercook.beans.StartPageBean;
import com.garretix.fathercook.beans.StartVideoBean;

/**
 * Implementations must accept null in loadStartVideoSuccess, because a failed video request
 * delivers null there.
 */
public interface IStartView {

    /**
     * 获取启动页
     *
     * @param startPage 启动页实体
     */
    void loadLaunchSuccess(StartPageBean startPage);

    /**
     * 加载启动视频
     *
     * @param video 启动视频实体
     */
    void loadStartVideoSuccess(StartVideoBean video);

    /**
     * 出错
     *
     * @param error 错误信息
     */
    void error(String error);

    /**
     * 点击立即体验
     */
    void onGoClick();

    /**
     * 点击开始广告按钮
     */
    void onVideoClick();

}
