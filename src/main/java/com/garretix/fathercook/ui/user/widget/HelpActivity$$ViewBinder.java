/*
 * Binds HelpActivity's toolbar, sliding tab strip and view pager fields to the views with matching
 * ids in the given source. Each lookup uses findRequiredView, so a layout missing any of the three
 * ids fails at bind time, and the quoted field name labels that failure.
 */
package com.garretix.fathercook.ui.user.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.garretix.fathercook.R;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.garretix.library.customview.tablayout.SlidingTabLayout;

public class HelpActivity$$ViewBinder<T extends HelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tap_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tap_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.fragment_viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.fragment_viewpager, "field 'mViewPager'");
  }

  /**
   * Sets the three view references back to null so the activity keeps no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
