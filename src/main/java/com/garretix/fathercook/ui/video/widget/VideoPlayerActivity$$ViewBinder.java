/*
 * Binds the player activity's toolbar, video view, cover image and play/pause button by id. It
 * also sends taps on that button to onPlayPauseClick, and sets all four fields to null on unbind.
 */
package com.garretix.fathercook.ui.video.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

/**
 * The video_view view must be the type of the activity's mVideoView field, or the cast in bind
 * fails.
 */
public class VideoPlayerActivity$$ViewBinder<T extends VideoPlayerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.video_view, "field 'mVideoView'");
    target.mVideoView = finder.castView(view, R.id.video_view, "field 'mVideoView'");
    view = finder.findRequiredView(source, R.id.img_cover, "field 'mImgCover'");
    target.mImgCover = finder.castView(view, R.id.img_cover, "field 'mImgCover'");
    // One lookup serves both the field and the click listener. Its description names both, so a
    // missing btn_play_pause view reports both uses.
    view = finder.findRequiredView(source, R.id.btn_play_pause, "field 'mBtnPlayPause' and method 'onPlayPauseClick'");
    target.mBtnPlayPause = finder.castView(view, R.id.btn_play_pause, "field 'mBtnPlayPause'");
    // The debouncing listener drops repeat taps that come in before the first one has been
    // handled, so a fast double tap does not pause and restart at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPlayPauseClick();
      }
    });
  }

  /**
   * The button's listener stays on the view; only the four fields are cleared.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mVideoView = null;
    target.mImgCover = null;
    target.mBtnPlayPause = null;
  }
}
