/*
 * Wires VideoPreviewActivity's four annotated view fields to the views with matching ids in the
 * given source. Every lookup uses findRequiredView, so a missing id fails during bind and does not
 * leave a null field behind. The record_play view also gets a debouncing click listener that calls
 * onRecordPlayClick. unbind clears all four fields.
 */
package com.garretix.fathercook.ui.video.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;
import com.garretix.fathercook.widget.toolbar.BaseBar;

public class VideoPreviewActivity$$ViewBinder<T extends VideoPreviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.record_preview, "field 'mRecordPreview'");
    target.mRecordPreview = finder.castView(view, R.id.record_preview, "field 'mRecordPreview'");
    view = finder.findRequiredView(source, R.id.record_play, "field 'mRecordPlay' and method 'onRecordPlayClick'");
    target.mRecordPlay = finder.castView(view, R.id.record_play, "field 'mRecordPlay'");
    // A DebouncingOnClickListener drops clicks that follow too closely, so a rapid double tap does
    // not toggle playback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRecordPlayClick();
      }
    });
    view = finder.findRequiredView(source, R.id.record_layout, "field 'mRecordLayout'");
    target.mRecordLayout = finder.castView(view, R.id.record_layout, "field 'mRecordLayout'");
  }

  /**
   * Only clears the field references; the click listener set during bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mRecordPreview = null;
    target.mRecordPlay = null;
    target.mRecordLayout = null;
  }
}
