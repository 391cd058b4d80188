/*
 * Presenter contract for the start screen: button clicks, the launch page, the advert video and
 * the location lookup.
 */
package com.garretix.fathercook.ui.main.presenter;

import com.garretix.fathercook.base.BtnClickPresenter;

public interface IStartPresenter extends BtnClickPresenter {

    /**
     * 获取启动页
     */
    void loadLaunch();

    /**
     * 获取广告视频
     */
    void loadVideo();

    /**
     * 获取定位
     */
    void getLocation();

}
