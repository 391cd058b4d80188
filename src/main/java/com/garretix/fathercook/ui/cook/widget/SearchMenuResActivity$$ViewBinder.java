/*
 * Binds the search-result screen. bind stores the toolbar and the recipe list on target, attaches
 * a click listener on ib_right that calls onRightClick, and reads the view_padding dimension in
 * pixels into padding. unbind clears only the two view fields, leaving the click listener on the
 * view and padding unchanged.
 */
package com.garretix.fathercook.ui.cook.widget;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.garretix.library.pullrefresh.PullRefreshRecyclerView;

public class SearchMenuResActivity$$ViewBinder<T extends SearchMenuResActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.list_menu, "field 'mListMenu'");
    target.mListMenu = finder.castView(view, R.id.list_menu, "field 'mListMenu'");
    view = finder.findRequiredView(source, R.id.ib_right, "method 'onRightClick'");
    // DebouncingOnClickListener collapses taps that come in quick succession into one, so a double
    // tap does not switch the layout twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
    Context context = finder.getContext(source);
    // getDimensionPixelSize converts the dimension to whole pixels for the current screen density.
    target.padding = context.getResources().getDimensionPixelSize(R.dimen.view_padding);
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mListMenu = null;
  }
}
