/*
 * Generated ButterKnife binder that finds the required tv_tips view in the source, casts it to a
 * TextView and stores it in ToastPop.mTvTips. unbind clears that field.
 */
package com.garretix.fathercook.widget.popupwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garretix.fathercook.R;

public class ToastPop$$ViewBinder<T extends ToastPop> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'mTvTips'");
    target.mTvTips = finder.castView(view, R.id.tv_tips, "field 'mTvTips'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTips = null;
  }
}
