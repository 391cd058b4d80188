/*
 * Connects a CookBar's view fields and click handlers to the views inside a given source, and
 * clears those fields again. bind walks eleven ids in a fixed order. For each id it asks the
 * Finder for the required view, casts it to the field's type and stores it on the target. For five
 * of those ids it also attaches a click listener that forwards to the matching CookBar handler.
 * unbind nulls the same eleven fields, so the target holds no view references until bind runs
 * again.
 */
package com.garretix.fathercook.widget.toolbar;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class CookBar$$ViewBinder<T extends CookBar> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field, and the handler where there is one, so a missing view or a
    // failed cast reports which binding failed. findRequiredView fails instead of returning null,
    // so every field is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.ib_left, "field 'mIbLeft'");
    target.mIbLeft = finder.castView(view, R.id.ib_left, "field 'mIbLeft'");
    view = finder.findRequiredView(source, R.id.img_user, "field 'mImgUser'");
    target.mImgUser = finder.castView(view, R.id.img_user, "field 'mImgUser'");
    view = finder.findRequiredView(source, R.id.img_user_vip, "field 'mImgUserVip'");
    target.mImgUserVip = finder.castView(view, R.id.img_user_vip, "field 'mImgUserVip'");
    view = finder.findRequiredView(source, R.id.layout_user, "field 'mLayoutUser' and method 'onUserClick'");
    target.mLayoutUser = finder.castView(view, R.id.layout_user, "field 'mLayoutUser'");
    // DebouncingOnClickListener routes taps through doClick and ignores repeat clicks that arrive
    // too close together, so a quick double tap on the user area triggers onUserClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ib_share, "field 'mIbShare'");
    target.mIbShare = finder.castView(view, R.id.ib_share, "field 'mIbShare'");
    view = finder.findRequiredView(source, R.id.img_title, "field 'mImgTitle'");
    target.mImgTitle = finder.castView(view, R.id.img_title, "field 'mImgTitle'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onSearchClick'");
    target.mTvSearch = finder.castView(view, R.id.tv_search, "field 'mTvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ib_right, "field 'mIbRight' and method 'onRightClick'");
    target.mIbRight = finder.castView(view, R.id.ib_right, "field 'mIbRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ib_device_1, "field 'mIbDevice1' and method 'onDevice1Click'");
    target.mIbDevice1 = finder.castView(view, R.id.ib_device_1, "field 'mIbDevice1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDevice1Click();
      }
    });
    // The field is mIbDevice2 but its handler is onRight2Click. The binder has to use the exact
    // method name CookBar declares for this button.
    view = finder.findRequiredView(source, R.id.ib_device_2, "field 'mIbDevice2' and method 'onRight2Click'");
    target.mIbDevice2 = finder.castView(view, R.id.ib_device_2, "field 'mIbDevice2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRight2Click();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the views themselves and the listeners attached in
    // bind are not touched here.
    target.mIbLeft = null;
    target.mImgUser = null;
    target.mImgUserVip = null;
    target.mLayoutUser = null;
    target.mIbShare = null;
    target.mImgTitle = null;
    target.mTvTitle = null;
    target.mTvSearch = null;
    target.mIbRight = null;
    target.mIbDevice1 = null;
    target.mIbDevice2 = null;
  }
}
