/*
 * Connects CouponNewActivity to its layout. bind looks up the toolbar, the coupon list and the
 * loading view by id, casts each into its matching field, and attaches a click handler to
 * layout_close; unbind clears the three fields again.
 */
package com.garretix.fathercook.ui.user.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class CouponNewActivity$$ViewBinder<T extends com.garretix.fathercook.ui.user.widget.CouponNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails binding, with the field named in the description string, when the id
    // is absent from the layout, so every view here must exist.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.list_coupon, "field 'mListCoupon'");
    target.mListCoupon = finder.castView(view, R.id.list_coupon, "field 'mListCoupon'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, R.id.loading_view, "field 'mLoadingView'");
    view = finder.findRequiredView(source, R.id.layout_close, "method 'onFindNewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFindNewClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mListCoupon = null;
    target.mLoadingView = null;
  }
}
