/*
 * Finds the toolbar and the menu list in the bound view by id, assigns them to the fragment's
 * fields after a type check, and makes the ib_left button call onRightClick through a debouncing
 * click listener. unbind clears the two view fields.
 */
package com.garretix.fathercook.ui.cook.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;
import com.garretix.fathercook.widget.toolbar.CookBar;
import com.garretix.library.pullrefresh.PullRefreshRecyclerView;

public class CuisineFragment$$ViewBinder<T extends CuisineFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (CookBar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.list_menu, "field 'mListMenu'");
    target.mListMenu = (PullRefreshRecyclerView) finder.castView(view, R.id.list_menu, "field 'mListMenu'");
    // No field keeps this view or its listener, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ib_left, "method 'onRightClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRightClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mListMenu = null;
  }
}
