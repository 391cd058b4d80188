/*
 * Binds MessageMainActivity's toolbar, three new-message badges and three category labels, then
 * sends clicks on the three category rows to onLayoutClick. Every lookup is required, so a layout
 * missing any of the ten ids fails during bind. Each row gets its own DebouncingOnClickListener,
 * which ButterKnife uses to ignore a repeat click that arrives before the previous one is done.
 * The clicked view is passed on so onLayoutClick can tell the rows apart by id.
 */
package com.garretix.fathercook.ui.user.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;
import com.garretix.fathercook.widget.toolbar.BaseBar;

public class MessageMainActivity$$ViewBinder<T extends MessageMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.iv_system_new, "field 'mIvSystemNew'");
    target.mIvSystemNew = finder.castView(view, R.id.iv_system_new, "field 'mIvSystemNew'");
    view = finder.findRequiredView(source, R.id.iv_points_new, "field 'mIvPointNew'");
    target.mIvPointNew = finder.castView(view, R.id.iv_points_new, "field 'mIvPointNew'");
    view = finder.findRequiredView(source, R.id.iv_audit_new, "field 'mIvAuditNew'");
    target.mIvAuditNew = finder.castView(view, R.id.iv_audit_new, "field 'mIvAuditNew'");
    view = finder.findRequiredView(source, R.id.tv_system, "field 'mTvSystem'");
    target.mTvSystem = finder.castView(view, R.id.tv_system, "field 'mTvSystem'");
    view = finder.findRequiredView(source, R.id.tv_point, "field 'mTvPoint'");
    target.mTvPoint = finder.castView(view, R.id.tv_point, "field 'mTvPoint'");
    view = finder.findRequiredView(source, R.id.tv_audit, "field 'mTvAudit'");
    target.mTvAudit = finder.castView(view, R.id.tv_audit, "field 'mTvAudit'");
    // The row views are used only to attach listeners and are not stored on the target.
    view = finder.findRequiredView(source, R.id.layout_system, "method 'onLayoutClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLayoutClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_points, "method 'onLayoutClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLayoutClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_audit, "method 'onLayoutClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLayoutClick(p0);
      }
    });
  }

  /**
   * Only the seven fields are cleared, and the row click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mIvSystemNew = null;
    target.mIvPointNew = null;
    target.mIvAuditNew = null;
    target.mTvSystem = null;
    target.mTvPoint = null;
    target.mTvAudit = null;
  }
}
