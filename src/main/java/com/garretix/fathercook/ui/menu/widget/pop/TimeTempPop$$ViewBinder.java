/*
 * Binds each view field of a TimeTempPop to the view with the matching id under source, and routes
 * taps on the two tab buttons to onTimeClick and onTempClick; unbind clears those fields. Each
 * lookup fails with an exception naming the field if the id is absent or the view has another
 * type. The two OK image views are bound as fields only, with no click listener set on them here.
 */
package com.garretix.fathercook.ui.menu.widget.pop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class TimeTempPop$$ViewBinder<T extends TimeTempPop> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time_value, "field 'mTvTimeValue'");
    target.mTvTimeValue = finder.castView(view, R.id.tv_time_value, "field 'mTvTimeValue'");
    view = finder.findRequiredView(source, R.id.btn_time_ok, "field 'mBtnTimeOk'");
    target.mBtnTimeOk = finder.castView(view, R.id.btn_time_ok, "field 'mBtnTimeOk'");
    view = finder.findRequiredView(source, R.id.wheel_time, "field 'mWheelTime'");
    target.mWheelTime = finder.castView(view, R.id.wheel_time, "field 'mWheelTime'");
    view = finder.findRequiredView(source, R.id.layout_time, "field 'mLayoutTime'");
    target.mLayoutTime = finder.castView(view, R.id.layout_time, "field 'mLayoutTime'");
    view = finder.findRequiredView(source, R.id.tv_temp_value, "field 'mTvTempValue'");
    target.mTvTempValue = finder.castView(view, R.id.tv_temp_value, "field 'mTvTempValue'");
    view = finder.findRequiredView(source, R.id.btn_temp_ok, "field 'mBtnTempOk'");
    target.mBtnTempOk = finder.castView(view, R.id.btn_temp_ok, "field 'mBtnTempOk'");
    view = finder.findRequiredView(source, R.id.wheel_temp, "field 'mWheelTemp'");
    target.mWheelTemp = finder.castView(view, R.id.wheel_temp, "field 'mWheelTemp'");
    view = finder.findRequiredView(source, R.id.layout_temp, "field 'mLayoutTemp'");
    target.mLayoutTemp = finder.castView(view, R.id.layout_temp, "field 'mLayoutTemp'");
    // The listener is set on view right after the lookup, before view is reused for the next id.
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled.
    view = finder.findRequiredView(source, R.id.btn_time, "field 'mBtnTime' and method 'onTimeClick'");
    target.mBtnTime = finder.castView(view, R.id.btn_time, "field 'mBtnTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_temp, "field 'mBtnTemp' and method 'onTempClick'");
    target.mBtnTemp = finder.castView(view, R.id.btn_temp, "field 'mBtnTemp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTempClick();
      }
    });
  }

  /**
   * Nulls all ten view fields so the popup stops referencing its views.
   */
  @Override
  public void unbind(T target) {
    target.mTvTimeValue = null;
    target.mBtnTimeOk = null;
    target.mWheelTime = null;
    target.mLayoutTime = null;
    target.mTvTempValue = null;
    target.mBtnTempOk = null;
    target.mWheelTemp = null;
    target.mLayoutTemp = null;
    target.mBtnTime = null;
    target.mBtnTemp = null;
  }
}
