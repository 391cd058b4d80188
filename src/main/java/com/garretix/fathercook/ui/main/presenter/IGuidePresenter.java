/*
 * Presenter contract for the guide screen: button clicks plus loading its page list.
 */
package com.garretix.fathercook.ui.main.presenter;

import com.garretix.fathercook.base.BtnClickPresenter;

public interface IGuidePresenter extends BtnClickPresenter {

    /**
     * 加载引导页
     *
     * @param model 加载方式
     */
    void loadGuide(int model);

}
