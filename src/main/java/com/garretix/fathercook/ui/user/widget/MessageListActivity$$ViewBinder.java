/*
 * Binds MessageListActivity's toolbar and pull-to-refresh list fields to the views with ids
 * toolbar and list_message in the given source. Both are required, so a layout lacking either
 * fails during bind, and unbind sets both fields back to null.
 */
package com.garretix.fathercook.ui.user.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.garretix.fathercook.R;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.garretix.library.pullrefresh.PullRefreshRecyclerView;

public class MessageListActivity$$ViewBinder<T extends MessageListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.list_message, "field 'mListMessage'");
    target.mListMessage = finder.castView(view, R.id.list_message, "field 'mListMessage'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mListMessage = null;
  }
}
