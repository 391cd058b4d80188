/*
 * Connects a Method2Fragment to its inflated layout. bind looks up the two step TextViews by id
 * and stores them in the fragment's fields, and sends clicks on the Wi-Fi button to
 * onConnWifiClick. unbind sets both view fields back to null.
 */
package com.garretix.fathercook.ui.equipment.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class Method2Fragment$$ViewBinder<T extends Method2Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_step_second, "field 'mTvStepSecond'");
    target.mTvStepSecond = finder.castView(view, R.id.tv_step_second, "field 'mTvStepSecond'");
    view = finder.findRequiredView(source, R.id.tv_connect_success, "field 'mTvConnectSuccess'");
    target.mTvConnectSuccess = finder.castView(view, R.id.tv_connect_success, "field 'mTvConnectSuccess'");
    view = finder.findRequiredView(source, R.id.btn_connect_wifi, "method 'onConnWifiClick'");
    // DebouncingOnClickListener suppresses rapid repeat taps, so a double tap does not start the
    // settings screen twice; unbind leaves this listener in place.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnWifiClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvStepSecond = null;
    target.mTvConnectSuccess = null;
  }
}
