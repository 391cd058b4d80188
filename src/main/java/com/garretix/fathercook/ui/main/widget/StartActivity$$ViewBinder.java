/*
 * Looks up the start screen's three views by id, stores them in the activity's fields and routes
 * taps on the go and video buttons to the activity's onViewClick, while unbind clears those fields
 * again. Each lookup is required, so a layout that lacks one of these ids fails at bind time
 * instead of leaving a field null.
 */
package com.garretix.fathercook.ui.main.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class StartActivity$$ViewBinder<T extends com.garretix.fathercook.ui.main.widget.StartActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_launch, "field 'mImgLaunch'");
    target.mImgLaunch = finder.castView(view, R.id.img_launch, "field 'mImgLaunch'");
    view = finder.findRequiredView(source, R.id.btn_go, "field 'mBtnGo' and method 'onViewClick'");
    target.mBtnGo = finder.castView(view, R.id.btn_go, "field 'mBtnGo'");
    // The debouncing listener suppresses repeated clicks that arrive in quick succession, so a
    // fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_video, "field 'mBtnVideo' and method 'onViewClick'");
    target.mBtnVideo = finder.castView(view, R.id.btn_video, "field 'mBtnVideo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the three fields that bind filled, so the activity no longer holds the views
   * through them.
   */
  @Override public void unbind(T target) {
    target.mImgLaunch = null;
    target.mBtnGo = null;
    target.mBtnVideo = null;
  }
}
