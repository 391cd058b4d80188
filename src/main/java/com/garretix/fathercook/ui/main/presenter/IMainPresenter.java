package com.garretix.fathercook.ui.main.presenter;

public interface IMainPresenter {

    /**
     * 底部按钮点击
     *
     * @param btn 按钮id
     */
    void onBtnClick(int btn);

    /**
     * Asks whether a newer version than v exists; the answer goes to checkVersion or
     * checkVersionError on the view.
     */
    void checkVersion(String v);

}
