/*
 * Connects a BigFoodPicPop to its image and countdown text. bind stores both required views on the
 * target and gives the image a click listener that calls onImgClick. unbind nulls the two fields
 * but leaves the listener on the view.
 */
package com.garretix.fathercook.ui.cook.widget.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;
import com.garretix.fathercook.widget.customview.RatioRoundedImageView;

public class BigFoodPicPop$$ViewBinder<T extends BigFoodPicPop> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_food, "field 'mImgFood' and method 'onImgClick'");
    target.mImgFood = finder.castView(view, R.id.img_food, "field 'mImgFood'");
    // The debouncing listener drops rapid repeat clicks, so one burst of taps calls onImgClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onImgClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
  }

  @Override public void unbind(T target) {
    target.mImgFood = null;
    target.mTvTime = null;
  }
}
