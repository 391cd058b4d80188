/*
 * Wires the self-made recipe detail screen to its layout. bind looks up each required view by id
 * in the source and stores it in the matching field of the target. It also attaches the click and
 * long-click listeners that call the target's handler methods. unbind sets the same nine fields
 * back to null, so the target keeps no view references after teardown.
 */
package com.garretix.fathercook.ui.menu.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.garretix.fathercook.R;

/**
 * The type bound ties the binder to SelfMenuDetailActivity or a subclass, so every field and
 * handler it touches must be reachable from this package.
 */
public class SelfMenuDetailActivity$$ViewBinder<T extends com.garretix.fathercook.ui.menu.widget.SelfMenuDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is used for every id, so a layout without any of these ids makes bind fail
    // instead of leaving a field null; the quoted text names the field or method for that error.
    view = finder.findRequiredView(source, R.id.layout_banner, "field 'mLayoutBanner'");
    target.mLayoutBanner = finder.castView(view, R.id.layout_banner, "field 'mLayoutBanner'");
    view = finder.findRequiredView(source, R.id.layout_info, "field 'mLayoutInfo'");
    target.mLayoutInfo = finder.castView(view, R.id.layout_info, "field 'mLayoutInfo'");
    view = finder.findRequiredView(source, R.id.layout_steps, "field 'mLayoutSteps'");
    target.mLayoutSteps = finder.castView(view, R.id.layout_steps, "field 'mLayoutSteps'");
    view = finder.findRequiredView(source, R.id.layout_btn, "field 'mLayoutBtn'");
    target.mLayoutBtn = finder.castView(view, R.id.layout_btn, "field 'mLayoutBtn'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progress_bar, "field 'mProgressBar'");
    // One lookup serves both the mLayoutCookBar field and its click handler.
    view = finder.findRequiredView(source, R.id.layout_cook_bar, "field 'mLayoutCookBar' and method 'onCookBarClick'");
    target.mLayoutCookBar = finder.castView(view, R.id.layout_cook_bar, "field 'mLayoutCookBar'");
    // DebouncingOnClickListener filters rapid repeat taps before doClick runs; the activity adds
    // its own fast-double-click check on top.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onCookBarClick();
      }
    });
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
    // Views bound only for handlers live in the local variable alone, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.ib_left, "method 'onLeftClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onLeftClick();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_start, "method 'onStartCookClick' and method 'onStartLongClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onStartCookClick();
      }
    });
    // The long-click result comes straight from onStartLongClick, which decides whether the event
    // is consumed.
    view.setOnLongClickListener(new android.view.View.OnLongClickListener() {
      @Override
      public boolean onLongClick(
        android.view.View p0
      ) {
        return target.onStartLongClick();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_edit, "method 'onEditClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onEditClick();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_exchange, "method 'onExchangeClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onExchangeClick();
      }
    });
  }

  /**
   * Only the field references are cleared; the listeners attached in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mLayoutBanner = null;
    target.mLayoutInfo = null;
    target.mLayoutSteps = null;
    target.mLayoutBtn = null;
    target.mProgressBar = null;
    target.mLayoutCookBar = null;
    target.mScrollView = null;
    target.mToolbar = null;
    target.mEmptyView = null;
  }
}
