/*
 * Binds BannerLayout's banner, play button, avatar, level badge, name text and user row to the
 * views with those ids inside source. Clicks on the play button go to onPlayerClick, and clicks on
 * the user row go to onUserClick. unbind nulls the six fields but leaves the click listeners on
 * the views.
 */
package com.garretix.fathercook.ui.cook.widget.layout;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class BannerLayout$$ViewBinder<T extends com.garretix.fathercook.ui.cook.widget.layout.BannerLayout> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so bind fails if the layout lacks any of these ids.
    view = finder.findRequiredView(source, R.id.image_banner, "field 'mImageBanner'");
    target.mImageBanner = finder.castView(view, R.id.image_banner, "field 'mImageBanner'");
    view = finder.findRequiredView(source, R.id.btn_video_player, "field 'mBtnVideoPlayer' and method 'onPlayerClick'");
    target.mBtnVideoPlayer = finder.castView(view, R.id.btn_video_player, "field 'mBtnVideoPlayer'");
    // DebouncingOnClickListener ignores further clicks until the first one has been handled on the
    // main thread, so a quick double tap opens the player once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onPlayerClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_user, "field 'mImgUser'");
    target.mImgUser = finder.castView(view, R.id.img_user, "field 'mImgUser'");
    view = finder.findRequiredView(source, R.id.img_user_vip, "field 'mImgUserVip'");
    target.mImgUserVip = finder.castView(view, R.id.img_user_vip, "field 'mImgUserVip'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    // The user row is both a stored field and the click source for onUserClick.
    view = finder.findRequiredView(source, R.id.layout_user, "field 'mLayoutUser' and method 'onUserClick'");
    target.mLayoutUser = finder.castView(view, R.id.layout_user, "field 'mLayoutUser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onUserClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mImageBanner = null;
    target.mBtnVideoPlayer = null;
    target.mImgUser = null;
    target.mImgUserVip = null;
    target.mTvUserName = null;
    target.mLayoutUser = null;
  }
}
