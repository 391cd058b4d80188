/*
 * Callbacks for a cooking control screen: minus, add and main-image taps that pass the raw
 * MotionEvent, stir, temperature, time, start/pause and UI-switch clicks, plus point, can-cook and
 * failure query results.
 */
package com.garretix.fathercook.ui.equipment.view;

import android.view.MotionEvent;

import com.garretix.fathercook.beans.QueryCanCookBean;
import com.garretix.fathercook.beans.QueryPointBean;

public interface IWorkbenchView {
    void onMinusClick(MotionEvent event);
    void onAddClick(MotionEvent event);
    void onImgMainClick(MotionEvent event);
    void onStirClick();
    void onTempClick();
    void onTimeClick();
    void onStartPauseClick();
    void queryCanConsume(QueryPointBean listBean);
    void queryCanCook(QueryCanCookBean listBean);
    void queryFailure(String info);
    void onSwitchUIClick();
}
