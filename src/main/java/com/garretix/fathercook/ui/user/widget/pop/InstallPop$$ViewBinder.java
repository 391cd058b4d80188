/*
 * Connects an InstallPop to its layout. The tips text, both buttons and both button layouts are
 * stored in the pop's fields. The two buttons also get debounced click listeners that call
 * onCancelClick and onOkClick, which take no arguments. findRequiredView fails at bind time with
 * the quoted text if an id is missing, and castView reports it if the view has the wrong type.
 */
package com.garretix.fathercook.ui.user.widget.pop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class InstallPop$$ViewBinder<T extends InstallPop> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'mTvTips'");
    target.mTvTips = finder.castView(view, R.id.tv_tips, "field 'mTvTips'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onCancelClick'");
    target.mBtnCancel = finder.castView(view, R.id.btn_cancel, "field 'mBtnCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    // The layouts are stored as fields only; no listener is attached to them.
    view = finder.findRequiredView(source, R.id.layout_cancel, "field 'mLayoutCancel'");
    target.mLayoutCancel = finder.castView(view, R.id.layout_cancel, "field 'mLayoutCancel'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onOkClick'");
    target.mBtnOk = finder.castView(view, R.id.btn_ok, "field 'mBtnOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClick();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_ok, "field 'mLayoutOk'");
    target.mLayoutOk = finder.castView(view, R.id.layout_ok, "field 'mLayoutOk'");
  }

  @Override
  public void unbind(T target) {
    // All five view references are released.
    target.mTvTips = null;
    target.mBtnCancel = null;
    target.mLayoutCancel = null;
    target.mBtnOk = null;
    target.mLayoutOk = null;
  }
}
