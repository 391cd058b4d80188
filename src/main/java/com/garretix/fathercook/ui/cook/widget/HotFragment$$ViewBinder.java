/*
 * Binds the toolbar and pull-refresh list fields of HotFragment from the inflated view, and routes
 * clicks on the ib_left view to the fragment's onRightClick. Clicks go through a debouncing
 * listener. unbind clears the two field references again.
 */
package com.garretix.fathercook.ui.cook.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;
import com.garretix.fathercook.widget.toolbar.CookBar;
import com.garretix.library.pullrefresh.PullRefreshRecyclerView;

public class HotFragment$$ViewBinder<T extends HotFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, so the layout must contain
    // toolbar, list_menu and ib_left.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (CookBar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.list_menu, "field 'mListMenu'");
    target.mListMenu = (PullRefreshRecyclerView) finder.castView(view, R.id.list_menu, "field 'mListMenu'");
    view = finder.findRequiredView(source, R.id.ib_left, "method 'onRightClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the two fields are dropped; the click listener set in bind stays on the ib_left view.
    target.mToolbar = null;
    target.mListMenu = null;
  }
}
