/*
 * Binds the list_food_tip RecyclerView to the mListPic field of a FoodTipPop, failing if the
 * layout lacks that id; unbind clears the field again.
 */
package com.garretix.fathercook.ui.equipment.widget.pop;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.garretix.fathercook.R;

public class FoodTipPop$$ViewBinder<T extends com.garretix.fathercook.ui.equipment.widget.pop.FoodTipPop> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_food_tip, "field 'mListPic'");
    target.mListPic = finder.castView(view, R.id.list_food_tip, "field 'mListPic'");
  }

  @Override
  public void unbind(T target) {
    target.mListPic = null;
  }
}
