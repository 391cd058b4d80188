/*
 * Wires MainActivity's four bottom tab buttons to the layout. bind looks up each required view by
 * id in the source, casts it into the matching RadioButton field and attaches a debounced click
 * listener that hands the clicked view to clickListener. unbind clears the four fields again. bind
 * has to run before the activity reads any tab field.
 */
package com.garretix.fathercook.ui.main.widget;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView never hands back null; a missing id fails with the quoted field and method
    // text, so the layout must contain all four tabs.
    view = finder.findRequiredView(source, R.id.tab_main_cook, "field 'mTabCook' and method 'clickListener'");
    target.mTabCook = finder.castView(view, R.id.tab_main_cook, "field 'mTabCook'");
    // All four tabs share the one clickListener and are told apart by view id; the debouncing
    // listener drops a rapid repeat tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_main_menu, "field 'mTabMenu' and method 'clickListener'");
    target.mTabMenu = finder.castView(view, R.id.tab_main_menu, "field 'mTabMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_main_malls, "field 'mTabMalls' and method 'clickListener'");
    target.mTabMalls = finder.castView(view, R.id.tab_main_malls, "field 'mTabMalls'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_main_user, "field 'mTabUser' and method 'clickListener'");
    target.mTabUser = finder.castView(view, R.id.tab_main_user, "field 'mTabUser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay attached to the
    // views.
    target.mTabCook = null;
    target.mTabMenu = null;
    target.mTabMalls = null;
    target.mTabUser = null;
  }
}
