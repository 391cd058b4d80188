/*
 * Wires GuideActivity's annotated fields to views found in its layout and hooks its go button to
 * onViewClicked; unbind clears the same four fields.
 */
package com.garretix.fathercook.ui.main.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class GuideActivity$$ViewBinder<T extends com.garretix.fathercook.ui.main.widget.GuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a missing id fails with the quoted field text; the view is then
    // cast to the field's declared type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.guide_viewPager, "field 'mGuideViewPager'");
    target.mGuideViewPager = finder.castView(view, R.id.guide_viewPager, "field 'mGuideViewPager'");
    view = finder.findRequiredView(source, R.id.guide_indicator, "field 'mGuideIndicator'");
    target.mGuideIndicator = finder.castView(view, R.id.guide_indicator, "field 'mGuideIndicator'");
    view = finder.findRequiredView(source, R.id.btn_go, "field 'mBtnGo' and method 'onViewClicked'");
    target.mBtnGo = finder.castView(view, R.id.btn_go, "field 'mBtnGo'");
    // DebouncingOnClickListener drops taps that arrive in quick succession before forwarding the
    // view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the activity stop holding its views after unbinding.
    target.mToolbar = null;
    target.mGuideViewPager = null;
    target.mGuideIndicator = null;
    target.mBtnGo = null;
  }
}
