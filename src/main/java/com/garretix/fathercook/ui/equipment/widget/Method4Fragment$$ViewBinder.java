/*
 * Connects the views of the Method4 layout to fields on a Method4Fragment and routes its button
 * clicks and its visibility toggle to the fragment's handler methods. bind must run before the
 * fragment touches any bound field, and unbind clears those fields again.
 */
package com.garretix.fathercook.ui.equipment.widget;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class Method4Fragment$$ViewBinder<T extends Method4Fragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout without one of these ids fails here rather
   * than leaving a null field. Each id is looked up once and then cast to the field's declared
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_step_second, "field 'mTvStepSecond'");
    target.mTvStepSecond = finder.castView(view, R.id.tv_step_second, "field 'mTvStepSecond'");
    view = finder.findRequiredView(source, R.id.tv_connect_success, "field 'mTvConnectSuccess'");
    target.mTvConnectSuccess = finder.castView(view, R.id.tv_connect_success, "field 'mTvConnectSuccess'");
    view = finder.findRequiredView(source, R.id.tv_connect_tips, "field 'mTvConnectTips'");
    target.mTvConnectTips = finder.castView(view, R.id.tv_connect_tips, "field 'mTvConnectTips'");
    view = finder.findRequiredView(source, R.id.tv_device_wifi, "field 'mTvDeviceWifi'");
    target.mTvDeviceWifi = finder.castView(view, R.id.tv_device_wifi, "field 'mTvDeviceWifi'");
    view = finder.findRequiredView(source, R.id.et_input_wifi, "field 'mEtInputWifi'");
    target.mEtInputWifi = finder.castView(view, R.id.et_input_wifi, "field 'mEtInputWifi'");
    view = finder.findRequiredView(source, R.id.et_input_password, "field 'mEtInputPassword'");
    target.mEtInputPassword = finder.castView(view, R.id.et_input_password, "field 'mEtInputPassword'");
    view = finder.findRequiredView(source, R.id.btn_select_wifi, "field 'mBtnSelectWifi' and method 'onSelectWifiClick'");
    target.mBtnSelectWifi = finder.castView(view, R.id.btn_select_wifi, "field 'mBtnSelectWifi'");
    // DebouncingOnClickListener drops extra taps that arrive before the first one has been
    // handled, so a double tap calls onSelectWifiClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSelectWifiClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_begin_connect, "field 'mBtnBeginConnect' and method 'onBeginConnectClick'");
    target.mBtnBeginConnect = finder.castView(view, R.id.btn_begin_connect, "field 'mBtnBeginConnect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBeginConnectClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_connect_wifi, "field 'mBtnConnectWifi' and method 'onConnWifiClick'");
    target.mBtnConnectWifi = finder.castView(view, R.id.btn_connect_wifi, "field 'mBtnConnectWifi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onConnWifiClick();
      }
    });
    // iv_see has no field, only a check-change listener. The second callback argument, the new
    // checked state, goes straight to onSeeCheck, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_see, "method 'onSeeCheck'");
    ((CompoundButton) view).setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
            target.onSeeCheck(p1);
          }
        });
  }

  /**
   * Sets the nine bound fields back to null. The listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.mTvStepSecond = null;
    target.mTvConnectSuccess = null;
    target.mTvConnectTips = null;
    target.mTvDeviceWifi = null;
    target.mEtInputWifi = null;
    target.mEtInputPassword = null;
    target.mBtnSelectWifi = null;
    target.mBtnBeginConnect = null;
    target.mBtnConnectWifi = null;
  }
}
