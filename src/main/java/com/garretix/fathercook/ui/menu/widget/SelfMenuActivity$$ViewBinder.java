/*
 * Connects SelfMenuActivity's view fields and click handlers to the views of its inflated layout,
 * and lets it drop those references again. bind looks up each id in source through the Finder,
 * casts the view to the field's declared type and stores it on target. For the five action buttons
 * and the return button, bind also attaches a debouncing click listener that forwards the tap to
 * the matching activity method. unbind nulls the same fifteen fields. bind must run after the
 * layout has been set on source, because every lookup is required.
 */
package com.garretix.fathercook.ui.menu.widget;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;
import com.garretix.fathercook.widget.toolbar.BaseBar;

public class SelfMenuActivity$$ViewBinder<T extends com.garretix.fathercook.ui.menu.widget.SelfMenuActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view is reused for every id. The description strings are used only in the error
   * raised when a required view is missing or has the wrong type, so they must name the field and
   * method correctly.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (BaseBar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.iv_info, "field 'ivInfo'");
    target.ivInfo = (ImageView) finder.castView(view, R.id.iv_info, "field 'ivInfo'");
    view = (View) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = (TextView) finder.castView(view, R.id.tv_info, "field 'tvInfo'");
    view = (View) finder.findRequiredView(source, R.id.ll_info, "field 'llInfo'");
    target.llInfo = (LinearLayout) finder.castView(view, R.id.ll_info, "field 'llInfo'");
    view = (View) finder.findRequiredView(source, R.id.iv_step, "field 'ivStep'");
    target.ivStep = (ImageView) finder.castView(view, R.id.iv_step, "field 'ivStep'");
    view = (View) finder.findRequiredView(source, R.id.tv_step, "field 'tvStep'");
    target.tvStep = (TextView) finder.castView(view, R.id.tv_step, "field 'tvStep'");
    view = (View) finder.findRequiredView(source, R.id.ll_step, "field 'llStep'");
    target.llStep = (LinearLayout) finder.castView(view, R.id.ll_step, "field 'llStep'");
    view = (View) finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = (LinearLayout) finder.castView(view, R.id.ll_title, "field 'llTitle'");
    view = (View) finder.findRequiredView(source, R.id.info_fragment_container, "field 'infoFragmentContainer'");
    target.infoFragmentContainer = (FrameLayout) finder.castView(view, R.id.info_fragment_container, "field 'infoFragmentContainer'");
    view = (View) finder.findRequiredView(source, R.id.step_fragment_container, "field 'stepFragmentContainer'");
    target.stepFragmentContainer = (FrameLayout) finder.castView(view, R.id.step_fragment_container, "field 'stepFragmentContainer'");
    // The same view feeds both the mBtnPre field and the onPreClick listener, so the lookup's
    // description names both uses, and a missing btn_pre is reported against each of them.
    view = (View) finder.findRequiredView(source, R.id.btn_pre, "field 'mBtnPre' and method 'onPreClick'");
    target.mBtnPre = (Button) finder.castView(view, R.id.btn_pre, "field 'mBtnPre'");
    // DebouncingOnClickListener ignores further clicks until the main thread has run its pending
    // re-enable, so a quick double tap calls onPreClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onPreClick(
        );
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_to_cook, "field 'mBtnToCook' and method 'onToCookClick'");
    target.mBtnToCook = (Button) finder.castView(view, R.id.btn_to_cook, "field 'mBtnToCook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onToCookClick(
        );
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onNextClick'");
    target.mBtnNext = (Button) finder.castView(view, R.id.btn_next, "field 'mBtnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onNextClick(
        );
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onSaveClick'");
    target.mBtnSave = (Button) finder.castView(view, R.id.btn_save, "field 'mBtnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onSaveClick(
        );
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_submit_audit, "field 'mBtnSubmitAudit' and method 'onSubmitAuditClick'");
    target.mBtnSubmitAudit = (Button) finder.castView(view, R.id.btn_submit_audit, "field 'mBtnSubmitAudit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onSubmitAuditClick(
        );
      }
    });
    // ib_left is never stored on the activity. It is looked up only to receive the return
    // listener, which is why unbind has no matching line for it.
    view = (View) finder.findRequiredView(source, R.id.ib_left, "method 'onReturnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onReturnClick(
        );
      }
    });
  }
  /**
   * Only the field references are cleared, so the views can be collected. The listeners set in
   * bind stay on the views themselves and still point at target.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.ivInfo = null;
    target.tvInfo = null;
    target.llInfo = null;
    target.ivStep = null;
    target.tvStep = null;
    target.llStep = null;
    target.llTitle = null;
    target.infoFragmentContainer = null;
    target.stepFragmentContainer = null;
    target.mBtnPre = null;
    target.mBtnToCook = null;
    target.mBtnNext = null;
    target.mBtnSave = null;
    target.mBtnSubmitAudit = null;
  }
}
