/*
 * Binds BottomBtnLayout's start/pause icon, collect icon and text, exchange text, start/pause text
 * and hold-to-exit text to the views with those ids inside source. Clicks on the exchange and
 * collect containers go to onEchangeClick and onCollectClick. The two containers are not kept as
 * fields; only their listeners are set.
 */
package com.garretix.fathercook.ui.cook.widget.layout;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class BottomBtnLayout$$ViewBinder<T extends com.garretix.fathercook.ui.cook.widget.layout.BottomBtnLayout> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so bind fails if the layout lacks any of these ids.
    view = finder.findRequiredView(source, R.id.img_start_pause, "field 'mImgStartPause'");
    target.mImgStartPause = finder.castView(view, R.id.img_start_pause, "field 'mImgStartPause'");
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect'");
    target.ivCollect = finder.castView(view, R.id.iv_collect, "field 'ivCollect'");
    view = finder.findRequiredView(source, R.id.tv_collect, "field 'tvCollect'");
    target.tvCollect = finder.castView(view, R.id.tv_collect, "field 'tvCollect'");
    view = finder.findRequiredView(source, R.id.tv_exchange, "field 'mTvExchange'");
    target.mTvExchange = finder.castView(view, R.id.tv_exchange, "field 'mTvExchange'");
    view = finder.findRequiredView(source, R.id.tv_start_pause, "field 'mTvStartPause'");
    target.mTvStartPause = finder.castView(view, R.id.tv_start_pause, "field 'mTvStartPause'");
    view = finder.findRequiredView(source, R.id.tv_click_2_minus, "field 'mTvClick2Minus'");
    target.mTvClick2Minus = finder.castView(view, R.id.tv_click_2_minus, "field 'mTvClick2Minus'");
    // The View passed to onEchangeClick is this layout_exchange container, so a shared listener
    // can tell the buttons apart by id.
    view = finder.findRequiredView(source, R.id.layout_exchange, "method 'onEchangeClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onEchangeClick(p0);
      }
    });
    // Same pattern for the collect container, whose clicks reach onCollectClick with that
    // container as the view.
    view = finder.findRequiredView(source, R.id.layout_collect, "method 'onCollectClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onCollectClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the six fields are cleared; the two click listeners stay on their views.
    target.mImgStartPause = null;
    target.ivCollect = null;
    target.tvCollect = null;
    target.mTvExchange = null;
    target.mTvStartPause = null;
    target.mTvClick2Minus = null;
  }
}
