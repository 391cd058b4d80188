/*
 * Looks up the eight views of the food selection layout by id, assigns each one to a FoodFragment
 * field after a type check, and adds debounced click listeners so that btn_search_food calls
 * onSearchClick and ib_left calls onRightClick. unbind sets all eight fields to null.
 * FoodFragment's null checks on mLayoutContent and mEmptyView then skip their view changes once
 * the views are released.
 */
package com.garretix.fathercook.ui.cook.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;
import com.garretix.fathercook.widget.customview.GoPlatformView;
import com.garretix.fathercook.widget.toolbar.CookBar;

public class FoodFragment$$ViewBinder<T extends FoodFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when a layout lacks one of these ids, so every id here must exist in
   * the inflated layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (CookBar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.list_select_food, "field 'mListSelectFood'");
    target.mListSelectFood = (RecyclerView) finder.castView(view, R.id.list_select_food, "field 'mListSelectFood'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'mTvTips'");
    target.mTvTips = (TextView) finder.castView(view, R.id.tv_tips, "field 'mTvTips'");
    // One lookup serves both as the mBtnSearch field and as the click target, and the description
    // names both uses for any lookup error.
    view = finder.findRequiredView(source, R.id.btn_search_food, "field 'mBtnSearch' and method 'onSearchClick'");
    target.mBtnSearch = (Button) finder.castView(view, R.id.btn_search_food, "field 'mBtnSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    view = finder.findRequiredView(source, R.id.list_food_classify, "field 'mListFoodClassify'");
    target.mListFoodClassify = (RecyclerView) finder.castView(view, R.id.list_food_classify, "field 'mListFoodClassify'");
    view = finder.findRequiredView(source, R.id.list_food, "field 'mListFood'");
    target.mListFood = (RecyclerView) finder.castView(view, R.id.list_food, "field 'mListFood'");
    view = finder.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent'");
    target.mLayoutContent = (LinearLayout) finder.castView(view, R.id.layout_content, "field 'mLayoutContent'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = (GoPlatformView) finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
    view = finder.findRequiredView(source, R.id.ib_left, "method 'onRightClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRightClick();
      }
    });
  }

  /**
   * Only fields are cleared here; the two click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mListSelectFood = null;
    target.mTvTips = null;
    target.mBtnSearch = null;
    target.mListFoodClassify = null;
    target.mListFood = null;
    target.mLayoutContent = null;
    target.mEmptyView = null;
  }
}
