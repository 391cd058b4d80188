/*
 * Wires the selection screen's views into its fields. bind looks up the toolbar, the refresh list
 * and the confirm button in the source and casts each one to its field's type. It attaches a
 * debounced click listener to the button that calls onConfirmClick, and it reads the view padding
 * dimension in pixels. unbind clears only the three view fields.
 */
package com.garretix.fathercook.ui.menu.widget;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.garretix.library.pullrefresh.PullRefreshRecyclerView;

public class SelectMenuActivity$$ViewBinder<T extends SelectMenuActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'mRefreshView'");
    target.mRefreshView = finder.castView(view, R.id.refresh_view, "field 'mRefreshView'");
    // The description names both the field and the click method so that a missing R.id.btn_confirm
    // produces an error message covering both uses.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onConfirmClick'");
    target.mBtnConfirm = finder.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'");
    // The listener goes on the same View that was just found, so onConfirmClick fires from the
    // button stored in mBtnConfirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
    // viewPadding is a primitive resolved once here, so unbind has no reference to clear for it.
    target.viewPadding = finder.getContext(source).getResources().getDimensionPixelSize(R.dimen.view_padding);
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mRefreshView = null;
    target.mBtnConfirm = null;
  }
}
