/*
 * Finds the five tab buttons in the given source, stores each one in the matching field of the
 * target activity, and sends clicks on every one of them to the target's clickListener. The same
 * listener body is reused for all five, so the tab is told apart only by the view passed in.
 * unbind clears the five fields but leaves the click listeners attached to the views.
 */
package com.garretix.fathercook.ui.cook.widget;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class SelectMainActivity$$ViewBinder<T extends SelectMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming this description if tab_food is absent, and
    // castView converts the found view to the field's RadioButton type.
    view = finder.findRequiredView(source, R.id.tab_food, "field 'mTabFood' and method 'clickListener'");
    target.mTabFood = finder.castView(view, R.id.tab_food, "field 'mTabFood'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap reaches clickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_cuisine, "field 'mTabCuisine' and method 'clickListener'");
    target.mTabCuisine = finder.castView(view, R.id.tab_cuisine, "field 'mTabCuisine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_hot, "field 'mTabHot' and method 'clickListener'");
    target.mTabHot = finder.castView(view, R.id.tab_hot, "field 'mTabHot'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_platform, "field 'mTabPlatform' and method 'clickListener'");
    target.mTabPlatform = finder.castView(view, R.id.tab_platform, "field 'mTabPlatform'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_mine, "field 'mTabMine' and method 'clickListener'");
    target.mTabMine = finder.castView(view, R.id.tab_mine, "field 'mTabMine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
  }

  /**
   * Clearing the fields lets the activity let go of the view hierarchy once it is destroyed.
   */
  @Override public void unbind(T target) {
    target.mTabFood = null;
    target.mTabCuisine = null;
    target.mTabHot = null;
    target.mTabPlatform = null;
    target.mTabMine = null;
  }
}
