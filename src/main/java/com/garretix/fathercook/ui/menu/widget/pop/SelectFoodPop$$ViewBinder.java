/*
 * Connects SelectFoodPop to its layout by view id and wires its two buttons. bind looks up each
 * view with findRequiredView and then casts it with castView into the matching field. The quoted
 * description names the field or method, and the finder reports it if a view is missing or has the
 * wrong type. The cancel and save buttons get debounced click listeners that call back into the
 * target. unbind clears the five view fields, but the listeners stay set on the views.
 */
package com.garretix.fathercook.ui.menu.widget.pop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;
import com.garretix.fathercook.widget.loadingview.LoadingView;
import com.garretix.library.pullrefresh.PullRefreshRecyclerView;

public class SelectFoodPop$$ViewBinder<T extends SelectFoodPop> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_select_food, "field 'mListSelectFood'");
    target.mListSelectFood = finder.<RecyclerView>castView(view, R.id.list_select_food, "field 'mListSelectFood'");
    view = finder.findRequiredView(source, R.id.list_food_classify, "field 'mListFoodClassify'");
    target.mListFoodClassify = finder.<RecyclerView>castView(view, R.id.list_food_classify, "field 'mListFoodClassify'");
    view = finder.findRequiredView(source, R.id.list_food, "field 'mListFood'");
    target.mListFood = finder.<PullRefreshRecyclerView>castView(view, R.id.list_food, "field 'mListFood'");
    view = finder.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent'");
    target.mLayoutContent = finder.<LinearLayout>castView(view, R.id.layout_content, "field 'mLayoutContent'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'mLoadingView'");
    target.mLoadingView = finder.<LoadingView>castView(view, R.id.loading_view, "field 'mLoadingView'");
    // The cancel button is looked up but not kept in a field, because only its click handler is
    // needed.
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onSaveClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the popup can hand the save button to its own
        // listener.
        target.onSaveClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mListSelectFood = null;
    target.mListFoodClassify = null;
    target.mListFood = null;
    target.mLayoutContent = null;
    target.mLoadingView = null;
  }
}
