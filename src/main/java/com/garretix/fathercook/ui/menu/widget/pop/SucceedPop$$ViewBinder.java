/*
 * Connects SucceedPop's button and content layout by view id. The button also gets a debounced
 * click listener that calls onSucceedClick. bind fails with the quoted description if either view
 * is missing or has the wrong type, and unbind clears both fields.
 */
package com.garretix.fathercook.ui.menu.widget.pop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class SucceedPop$$ViewBinder<T extends SucceedPop> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the click handler.
    view = finder.findRequiredView(source, R.id.btn_succeed, "field 'btnSucceed' and method 'onSucceedClick'");
    target.btnSucceed = finder.<TextView>castView(view, R.id.btn_succeed, "field 'btnSucceed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSucceedClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_succeed, "field 'llSucceed'");
    target.llSucceed = finder.<LinearLayout>castView(view, R.id.ll_succeed, "field 'llSucceed'");
  }

  @Override
  public void unbind(T target) {
    target.btnSucceed = null;
    target.llSucceed = null;
  }
}
