/*
 * Connects ExchangeMenuActivity's toolbar, menu list and confirm button to their layout views by
 * ID, and routes confirm-button taps to onConfirmClick through a debouncing listener. bind must
 * run after the layout is set, and unbind clears the same three fields.
 */
package com.garretix.fathercook.ui.equipment.widget;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.garretix.library.pullrefresh.PullRefreshRecyclerView;

public class ExchangeMenuActivity$$ViewBinder<T extends ExchangeMenuActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.list_menu, "field 'mListMenu'");
    target.mListMenu = finder.castView(view, R.id.list_menu, "field 'mListMenu'");
    // The one button lookup serves both the field and the click listener, so a missing view fails
    // with a message naming both.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onConfirmClick'");
    target.mBtnConfirm = finder.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mListMenu = null;
    target.mBtnConfirm = null;
  }
}
