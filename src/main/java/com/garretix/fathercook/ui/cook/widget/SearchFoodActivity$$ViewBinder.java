/*
 * Connects the search screen's views to its fields. bind looks up each required view by id in the
 * source, casts it to the field's type and stores it on the target. It also attaches a debounced
 * click handler to the right toolbar button that calls onRightClick, and reads the padding
 * dimension. unbind clears the view fields again. bind must run before the activity uses those
 * fields, and after unbind they read as null.
 */
package com.garretix.fathercook.ui.cook.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class SearchFoodActivity$$ViewBinder<T extends com.garretix.fathercook.ui.cook.widget.SearchFoodActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source, and the quoted text names the
    // field in that failure message, so each id here must exist in the layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.list_menu_linear, "field 'mListMenu'");
    target.mListMenu = finder.castView(view, R.id.list_menu_linear, "field 'mListMenu'");
    view = finder.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent'");
    target.mLayoutContent = finder.castView(view, R.id.layout_content, "field 'mLayoutContent'");
    view = finder.findRequiredView(source, R.id.tv_classify, "field 'mTvClassify'");
    target.mTvClassify = finder.castView(view, R.id.tv_classify, "field 'mTvClassify'");
    view = finder.findRequiredView(source, R.id.tv_search_value, "field 'mTvSearchValue'");
    target.mTvSearchValue = finder.castView(view, R.id.tv_search_value, "field 'mTvSearchValue'");
    view = finder.findRequiredView(source, R.id.layout_search_msg2, "field 'mLayoutSearchMsg2'");
    target.mLayoutSearchMsg2 = finder.castView(view, R.id.layout_search_msg2, "field 'mLayoutSearchMsg2'");
    view = finder.findRequiredView(source, R.id.layout_search_msg, "field 'mLayoutSearchMsg'");
    target.mLayoutSearchMsg = finder.castView(view, R.id.layout_search_msg, "field 'mLayoutSearchMsg'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'mRefreshView'");
    target.mRefreshView = finder.castView(view, R.id.refresh_view, "field 'mRefreshView'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
    view = finder.findRequiredView(source, R.id.layout_parent, "field 'mLayoutParent'");
    target.mLayoutParent = finder.castView(view, R.id.layout_parent, "field 'mLayoutParent'");
    // The ib_right view is not stored in a field. It only gets the listener, which is debounced so
    // that quick repeated taps are not all delivered to onRightClick.
    view = finder.findRequiredView(source, R.id.ib_right, "method 'onRightClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onRightClick();
        }
      });
    target.padding = finder.getContext(source).getResources().getDimensionPixelSize(R.dimen.view_padding);
  }

  /**
   * Only the eleven view fields are nulled. padding and the click listener on ib_right stay as
   * bind left them.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mListMenu = null;
    target.mLayoutContent = null;
    target.mTvClassify = null;
    target.mTvSearchValue = null;
    target.mLayoutSearchMsg2 = null;
    target.mLayoutSearchMsg = null;
    target.mScrollView = null;
    target.mRefreshView = null;
    target.mEmptyView = null;
    target.mLayoutParent = null;
  }
}
