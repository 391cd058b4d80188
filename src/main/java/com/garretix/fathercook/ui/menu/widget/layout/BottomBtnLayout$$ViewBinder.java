/*
 * Fills the package-private view fields of a BottomBtnLayout. bind looks up each id in the source
 * with findRequiredView, casts the view to the field's type and assigns it. unbind sets the same
 * five fields back to null. The quoted string names the field in the failure message when an id is
 * missing from the inflated layout.
 */
package com.garretix.fathercook.ui.menu.widget.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garretix.fathercook.R;

public class BottomBtnLayout$$ViewBinder<T extends BottomBtnLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_start_pause, "field 'mImgStartPause'");
    target.mImgStartPause = finder.castView(view, R.id.img_start_pause, "field 'mImgStartPause'");
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit'");
    target.mTvEdit = finder.castView(view, R.id.tv_edit, "field 'mTvEdit'");
    view = finder.findRequiredView(source, R.id.tv_exchange, "field 'mTvExchange'");
    target.mTvExchange = finder.castView(view, R.id.tv_exchange, "field 'mTvExchange'");
    view = finder.findRequiredView(source, R.id.tv_start_pause, "field 'mTvStartPause'");
    target.mTvStartPause = finder.castView(view, R.id.tv_start_pause, "field 'mTvStartPause'");
    view = finder.findRequiredView(source, R.id.tv_click_2_minus, "field 'mTvClick2Minus'");
    target.mTvClick2Minus = finder.castView(view, R.id.tv_click_2_minus, "field 'mTvClick2Minus'");
  }

  /**
   * Once this runs, refreshStartPauseImg sees a null image view and does nothing.
   */
  @Override public void unbind(T target) {
    target.mImgStartPause = null;
    target.mTvEdit = null;
    target.mTvExchange = null;
    target.mTvStartPause = null;
    target.mTvClick2Minus = null;
  }
}
