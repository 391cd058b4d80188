/*
 * Connects the share popup's views to its fields and click handlers. bind looks up nine required
 * views in the source and stores four of them in the target's layout fields. It gives each of the
 * nine a debouncing click listener: eight pass the clicked view to onShareClick, and the cancel
 * button calls onCancelClick. unbind clears only those four fields. bind has to run before the
 * target reads the fields or expects a click to reach it.
 */
package com.garretix.fathercook.ui.cook.widget.pop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class SharePop$$ViewBinder<T extends SharePop> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The message string names the field and method that need this id. findRequiredView puts it in
    // the error it raises when the layout has no such view, so a missing id fails here rather than
    // later as a null field.
    view = finder.findRequiredView(source, R.id.layout_qq, "field 'mLayoutQq' and method 'onShareClick'");
    target.mLayoutQq = finder.castView(view, R.id.layout_qq, "field 'mLayoutQq'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap reaches onShareClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_qq_zone, "field 'mLayoutQqZone' and method 'onShareClick'");
    target.mLayoutQqZone = finder.castView(view, R.id.layout_qq_zone, "field 'mLayoutQqZone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_sina_micro_blog, "field 'mLayoutSinaMicroBlog' and method 'onShareClick'");
    target.mLayoutSinaMicroBlog = finder.castView(view, R.id.layout_sina_micro_blog, "field 'mLayoutSinaMicroBlog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_tencent_micro_blog, "field 'mLayoutTencentMicroBlog' and method 'onShareClick'");
    target.mLayoutTencentMicroBlog = finder.castView(view, R.id.layout_tencent_micro_blog, "field 'mLayoutTencentMicroBlog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
    // No field takes this view; it only gets a click listener.
    view = finder.findRequiredView(source, R.id.layout_wechat, "method 'onShareClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_friends, "method 'onShareClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_facebook, "method 'onShareClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_twitter, "method 'onShareClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
    // Unlike the share entries, the cancel handler is called without the clicked view.
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  /**
   * Clears the four stored fields; the click listeners stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.mLayoutQq = null;
    target.mLayoutQqZone = null;
    target.mLayoutSinaMicroBlog = null;
    target.mLayoutTencentMicroBlog = null;
  }
}
