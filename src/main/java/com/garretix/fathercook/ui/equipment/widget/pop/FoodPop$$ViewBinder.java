/*
 * Binds the list_food_tip RecyclerView in a FoodPop to mListFoodTip, failing if the layout lacks
 * that id; unbind nulls the field again.
 */
package com.garretix.fathercook.ui.equipment.widget.pop;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.garretix.fathercook.R;

public class FoodPop$$ViewBinder<T extends com.garretix.fathercook.ui.equipment.widget.pop.FoodPop> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_food_tip, "field 'mListFoodTip'");
    target.mListFoodTip = finder.castView(view, R.id.list_food_tip, "field 'mListFoodTip'");
  }

  @Override
  public void unbind(T target) {
    target.mListFoodTip = null;
  }
}
