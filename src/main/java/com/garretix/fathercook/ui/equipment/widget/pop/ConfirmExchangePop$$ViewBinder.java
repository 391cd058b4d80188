/*
 * Connects the exchange confirmation popup's tip text to its field and its cancel and OK buttons
 * to onCancelClick and onConfirmClick through debounced click listeners. unbind clears only the
 * text field, because the buttons are never stored.
 */
package com.garretix.fathercook.ui.equipment.widget.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class ConfirmExchangePop$$ViewBinder<T extends com.garretix.fathercook.ui.equipment.widget.pop.ConfirmExchangePop> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'mTvTips'");
    target.mTvTips = finder.castView(view, R.id.tv_tips, "field 'mTvTips'");
    // The buttons are looked up only to attach listeners, yet a missing button id still fails here
    // even though no field holds it.
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'onConfirmClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the confirm handler can forward it to its listener.
        target.onConfirmClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvTips = null;
  }
}
