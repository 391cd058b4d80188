/*
 * Wires UnConnectPop's four views to its fields and connects its two buttons. btn_cancel calls
 * onCancelClick with no argument, and btn_ok calls onConnectNowClick with the clicked view. unbind
 * clears the four fields.
 */
package com.garretix.fathercook.ui.equipment.widget.pop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class UnConnectPop$$ViewBinder<T extends UnConnectPop> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout without tv_tips, btn_cancel, btn_ok or layout_ok fails
    // inside bind with the quoted description.
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'mTvTips'");
    target.mTvTips = finder.castView(view, R.id.tv_tips, "field 'mTvTips'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onCancelClick'");
    target.mBtnCancel = finder.castView(view, R.id.btn_cancel, "field 'mBtnCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onCancelClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onConnectNowClick'");
    target.mBtnOk = finder.castView(view, R.id.btn_ok, "field 'mBtnOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onConnectNowClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_ok, "field 'mLayoutOk'");
    target.mLayoutOk = finder.castView(view, R.id.layout_ok, "field 'mLayoutOk'");
  }

  /**
   * Only the field references are cleared; the listeners on the two buttons remain attached.
   */
  @Override public void unbind(T target) {
    target.mTvTips = null;
    target.mBtnCancel = null;
    target.mBtnOk = null;
    target.mLayoutOk = null;
  }
}
