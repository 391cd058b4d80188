package com.garretix.fathercook.base;

/**
 * 把按钮点击交给 Presenter 处理
 */
public interface BtnClickPresenter {

    void onBtnClick(int viewId);
}
