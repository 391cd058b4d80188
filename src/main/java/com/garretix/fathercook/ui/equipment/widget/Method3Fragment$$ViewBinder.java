/*
 * Wires a Method3Fragment's views to its fields and click handlers, and clears them again. bind
 * looks up each view by resource id in the source through the finder and casts it into the
 * matching target field. For the two buttons it also attaches a listener that calls the fragment's
 * handler. unbind nulls the same six fields, so the fragment holds no views after teardown.
 */
package com.garretix.fathercook.ui.equipment.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class Method3Fragment$$ViewBinder<T extends Method3Fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description instead of returning null when the id is
    // missing, so every field assigned here is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.tv_curr_state_tag, "field 'mTvCurrStateTag'");
    target.mTvCurrStateTag = finder.castView(view, R.id.tv_curr_state_tag, "field 'mTvCurrStateTag'");
    view = finder.findRequiredView(source, R.id.tv_wifi, "field 'mTvWifi'");
    target.mTvWifi = finder.castView(view, R.id.tv_wifi, "field 'mTvWifi'");
    view = finder.findRequiredView(source, R.id.btn_connect_wifi, "field 'mBtnConnectWifi' and method 'onConnWifiClick'");
    target.mBtnConnectWifi = finder.castView(view, R.id.btn_connect_wifi, "field 'mBtnConnectWifi'");
    // The listener goes on the view just found, which is the same object stored in
    // mBtnConnectWifi; the debouncing base class ignores a repeated click until the first one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onConnWifiClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wifi_state, "field 'mTvWifiState'");
    target.mTvWifiState = finder.castView(view, R.id.tv_wifi_state, "field 'mTvWifiState'");
    view = finder.findRequiredView(source, R.id.et_input_password, "field 'mEtInputPassword'");
    target.mEtInputPassword = finder.castView(view, R.id.et_input_password, "field 'mEtInputPassword'");
    view = finder.findRequiredView(source, R.id.btn_begin_connect, "field 'mBtnBeginConnect' and method 'onConnectClick'");
    target.mBtnBeginConnect = finder.castView(view, R.id.btn_begin_connect, "field 'mBtnBeginConnect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onConnectClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTvCurrStateTag = null;
    target.mTvWifi = null;
    target.mBtnConnectWifi = null;
    target.mTvWifiState = null;
    target.mEtInputPassword = null;
    target.mBtnBeginConnect = null;
  }
}
