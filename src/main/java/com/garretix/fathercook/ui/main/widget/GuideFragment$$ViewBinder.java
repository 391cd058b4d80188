/*
 * Binds GuideFragment's image and start button from its layout, routes start-button taps to
 * onStartClick, and on unbind clears both fields.
 */
package com.garretix.fathercook.ui.main.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class GuideFragment$$ViewBinder<T extends com.garretix.fathercook.ui.main.widget.GuideFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both views are required; a missing id fails with the quoted field text before any cast.
    view = finder.findRequiredView(source, R.id.img_guide, "field 'mImgGuide'");
    target.mImgGuide = finder.castView(view, R.id.img_guide, "field 'mImgGuide'");
    view = finder.findRequiredView(source, R.id.btn_start_guide, "field 'mBtnStartGuide' and method 'onStartClick'");
    target.mBtnStartGuide = finder.castView(view, R.id.btn_start_guide, "field 'mBtnStartGuide'");
    // Repeated quick taps are filtered before onStartClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mImgGuide = null;
    target.mBtnStartGuide = null;
  }
}
