/*
 * Presenter hooks for workbench clicks, touch events with their MotionEvent, and cook and consume
 * queries for a recipe.
 */
package com.garretix.fathercook.ui.equipment.presenter;

import android.view.MotionEvent;

public interface IWorkbenchPresenter {

    void onBtnClick(int viewId);

    void onTouchClick(int viewId, MotionEvent event);

    void queryCanCook(String cookbookId, String machineCode);

    void queryCanConsume(String cookbookId);
}
