/*
 * Binds the search-menu screen's views into the activity's fields and clears them again. bind
 * finds each view in source by its resource id, casts it to the field's type and stores it on
 * target. unbind sets the same nine fields back to null.
 */
package com.garretix.fathercook.ui.cook.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garretix.fathercook.R;
import com.garretix.fathercook.widget.tag.TagLayout;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.garretix.library.pullrefresh.PullRefreshView;

public class SearchMenuActivity$$ViewBinder<T extends SearchMenuActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView takes a description of the field, such as "field 'mToolbar'", so a required
   * view that is absent from the layout is reported by that name.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tag_hot, "field 'mTagHot'");
    target.mTagHot = finder.castView(view, R.id.tag_hot, "field 'mTagHot'");
    view = finder.findRequiredView(source, R.id.layout_hot, "field 'mLayoutHot'");
    target.mLayoutHot = finder.castView(view, R.id.layout_hot, "field 'mLayoutHot'");
    view = finder.findRequiredView(source, R.id.tag_history, "field 'mTagHistory'");
    target.mTagHistory = finder.castView(view, R.id.tag_history, "field 'mTagHistory'");
    view = finder.findRequiredView(source, R.id.layout_history, "field 'mLayoutHistory'");
    target.mLayoutHistory = finder.castView(view, R.id.layout_history, "field 'mLayoutHistory'");
    view = finder.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent'");
    target.mLayoutContent = finder.castView(view, R.id.layout_content, "field 'mLayoutContent'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'mRefreshView'");
    target.mRefreshView = finder.castView(view, R.id.refresh_view, "field 'mRefreshView'");
    view = finder.findRequiredView(source, R.id.tv_hot_search, "field 'mTvHotSearch'");
    target.mTvHotSearch = finder.castView(view, R.id.tv_hot_search, "field 'mTvHotSearch'");
    view = finder.findRequiredView(source, R.id.tv_history_search, "field 'mTvHistorySearch'");
    target.mTvHistorySearch = finder.castView(view, R.id.tv_history_search, "field 'mTvHistorySearch'");
  }

  @Override
  public void unbind(T target) {
    // Only the activity's references are cleared; the views and any listeners set on them are left
    // as they are.
    target.mToolbar = null;
    target.mTagHot = null;
    target.mLayoutHot = null;
    target.mTagHistory = null;
    target.mLayoutHistory = null;
    target.mLayoutContent = null;
    target.mRefreshView = null;
    target.mTvHotSearch = null;
    target.mTvHistorySearch = null;
  }
}
