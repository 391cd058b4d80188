/*
 * Contract for handling button clicks on the ingredient selection screen.
 */
package com.garretix.fathercook.ui.cook.presenter;

/**
 * 选择食材
 */
public interface ISelectMainPresenter {
    void onBtnClick(int viewId);
}
