/*
 * Wires a Method1Fragment's views to its fields and to its click and check handlers, then clears
 * those fields on unbind. bind finds each required view by id in the given source and casts it
 * into the matching field. It attaches debounced click listeners to the two buttons and a
 * checked-change listener to the see toggle, and each listener calls back into the target. unbind
 * nulls the five view fields so the fragment no longer holds them.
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

public class Method1Fragment$$ViewBinder<T extends com.garretix.fathercook.ui.equipment.widget.Method1Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_wifi, "field 'mTvWifi'");
    target.mTvWifi = finder.castView(view, R.id.tv_wifi, "field 'mTvWifi'");
    // The view just found is used twice: it is stored as the button field and it gets the
    // debounced click listener, so both refer to the same widget.
    view = finder.findRequiredView(source, R.id.btn_connect_wifi, "field 'mBtnConnectWifi' and method 'onConnWifiClick'");
    target.mBtnConnectWifi = finder.castView(view, R.id.btn_connect_wifi, "field 'mBtnConnectWifi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
      @Override
      public void doClick(View p0) {
        target.onConnectClick();
      }
    });
    // The see toggle is never stored in a field. It is cast to CompoundButton only so its checked
    // state can be passed to onSeeCheck.
    view = finder.findRequiredView(source, R.id.iv_see, "method 'onSeeCheck'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onSeeCheck(p1);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mTvWifi = null;
    target.mBtnConnectWifi = null;
    target.mTvWifiState = null;
    target.mEtInputPassword = null;
    target.mBtnBeginConnect = null;
  }
}
