/*
 * Binds the phone, title and OK views of a CallPop and routes the OK and cancel buttons to its
 * click methods through debouncing listeners. The cancel button is looked up only to attach its
 * listener, so no field holds it, and unbind clears just the three stored fields.
 */
package com.garretix.fathercook.widget.popupwindow;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class CallPop$$ViewBinder<T extends CallPop> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tel, "field 'mTvTel'");
    target.mTvTel = finder.castView(view, R.id.tv_tel, "field 'mTvTel'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onOkClick'");
    target.mBtnOk = finder.castView(view, R.id.btn_ok, "field 'mBtnOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onOkClick();
      }
    });
    // This lookup is still required, so a layout without btn_cancel makes bind throw even though
    // no field is set.
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onCancelClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTvTel = null;
    target.mTvTitle = null;
    target.mBtnOk = null;
  }
}
