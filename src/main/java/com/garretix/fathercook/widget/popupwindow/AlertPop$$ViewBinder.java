/*
 * Binds the views of an AlertPop's layout to its fields and wires the cancel and OK buttons to its
 * click methods. bind looks up each id in source, casts it to the field's type and assigns it.
 * unbind sets the same nine fields back to null and leaves the click listeners on the views.
 */
package com.garretix.fathercook.widget.popupwindow;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class AlertPop$$ViewBinder<T extends AlertPop> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, so the layout must contain every
    // id bound here; the quoted text only names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'mLayoutTitle'");
    target.mLayoutTitle = finder.castView(view, R.id.layout_title, "field 'mLayoutTitle'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'mTvTips'");
    target.mTvTips = finder.castView(view, R.id.tv_tips, "field 'mTvTips'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onCancelClick'");
    target.mBtnCancel = finder.castView(view, R.id.btn_cancel, "field 'mBtnCancel'");
    // The debouncing listener ignores clicks that arrive before the main thread has re-enabled it
    // after the previous one, so a quick double tap reaches onCancelClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onCancelClick();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_cancel, "field 'mLayoutCancel'");
    target.mLayoutCancel = finder.castView(view, R.id.layout_cancel, "field 'mLayoutCancel'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onOkClick'");
    target.mBtnOk = finder.castView(view, R.id.btn_ok, "field 'mBtnOk'");
    // The same debouncing applies to onOkClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onOkClick();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_ok, "field 'mLayoutOk'");
    target.mLayoutOk = finder.castView(view, R.id.layout_ok, "field 'mLayoutOk'");
    view = finder.findRequiredView(source, R.id.cb_remember, "field 'mCbRemember'");
    target.mCbRemember = finder.castView(view, R.id.cb_remember, "field 'mCbRemember'");
    view = finder.findRequiredView(source, R.id.layout_btn, "field 'mLayoutBtn'");
    target.mLayoutBtn = finder.castView(view, R.id.layout_btn, "field 'mLayoutBtn'");
  }

  /**
   * After this, any AlertPop setter or click handler that reads one of these fields gets null.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mLayoutTitle = null;
    target.mTvTips = null;
    target.mBtnCancel = null;
    target.mLayoutCancel = null;
    target.mBtnOk = null;
    target.mLayoutOk = null;
    target.mCbRemember = null;
    target.mLayoutBtn = null;
  }
}
