/*
 * Connects the pop's two view fields to the views in the inflated source and clears them again:
 * bind looks up each id, casts it to the field's type and assigns it, and unbind sets both back to
 * null.
 */
package com.garretix.fathercook.ui.equipment.widget.pop;

import android.view.View;

import butterknife.ButterKnife;

import com.garretix.fathercook.R;

/**
 * Binds the SendDataPop tip text and progress bar. It has no click handlers.
 */
public class SendDataPop$$ViewBinder<T extends SendDataPop> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time, quoting the field name, when the layout has no tv_tips
    // view.
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'mTvTips'");
    target.mTvTips = finder.castView(view, R.id.tv_tips, "field 'mTvTips'");
    view = finder.findRequiredView(source, R.id.progress_send, "field 'mProgressSend'");
    target.mProgressSend = finder.castView(view, R.id.progress_send, "field 'mProgressSend'");
  }

  /**
   * After this, the pop must not touch mTvTips or mProgressSend.
   */
  @Override public void unbind(T target) {
    target.mTvTips = null;
    target.mProgressSend = null;
  }
}
