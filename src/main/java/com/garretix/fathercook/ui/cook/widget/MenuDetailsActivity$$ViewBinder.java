/*
 * Binds the four bottom tab RadioButtons and the bottom bar of MenuDetailsActivity. It gives each
 * tab a debouncing listener that passes the clicked view to clickListener, so the activity tells
 * the tabs apart by view id. unbind clears all five field references.
 */
package com.garretix.fathercook.ui.cook.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class MenuDetailsActivity$$ViewBinder<T extends MenuDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a missing view is reported against
    // both.
    view = finder.findRequiredView(source, R.id.tab_main_cook, "field 'mTabCook' and method 'clickListener'");
    target.mTabCook = (RadioButton) finder.castView(view, R.id.tab_main_cook, "field 'mTabCook'");
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_main_menu, "field 'mTabMenu' and method 'clickListener'");
    target.mTabMenu = (RadioButton) finder.castView(view, R.id.tab_main_menu, "field 'mTabMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_main_malls, "field 'mTabMalls' and method 'clickListener'");
    target.mTabMalls = (RadioButton) finder.castView(view, R.id.tab_main_malls, "field 'mTabMalls'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_main_user, "field 'mTabUser' and method 'clickListener'");
    target.mTabUser = (RadioButton) finder.castView(view, R.id.tab_main_user, "field 'mTabUser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    // The bottom bar is bound as a field only and gets no click listener.
    view = finder.findRequiredView(source, R.id.ll_bottom_bar, "field 'llBottomBar'");
    target.llBottomBar = (LinearLayout) finder.castView(view, R.id.ll_bottom_bar, "field 'llBottomBar'");
  }

  @Override
  public void unbind(T target) {
    // The tab listeners stay on the views; only the field references are cleared.
    target.mTabCook = null;
    target.mTabMenu = null;
    target.mTabMalls = null;
    target.mTabUser = null;
    target.llBottomBar = null;
  }
}
