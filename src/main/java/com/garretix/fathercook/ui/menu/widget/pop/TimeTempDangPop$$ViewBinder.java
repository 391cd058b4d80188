/*
 * Binds each view field of a TimeTempDangPop to the view with the matching id under source, and
 * wires four click listeners to the target's handlers; unbind later clears the view references.
 * bind finds each view with findRequiredView, casts it to the field's type with castView, and
 * assigns it. If the layout lacks an id, or holds a view of another type, binding stops with an
 * exception naming the field. The two colour fields are read from the resources of the finder's
 * context after all views are bound.
 */
package com.garretix.fathercook.ui.menu.widget.pop;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class TimeTempDangPop$$ViewBinder<T extends TimeTempDangPop> implements ButterKnife.ViewBinder<T> {
  /**
   * The description strings passed to findRequiredView and castView appear only in the error
   * raised when a view is absent or has the wrong type, so they should keep naming the field and
   * handler they refer to.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup. For the click targets, the listener must be attached to the
    // view just found, before the next lookup overwrites the variable.
    View view;
    view = finder.findRequiredView(source, R.id.tv_time_value, "field 'mTvTimeValue'");
    target.mTvTimeValue = finder.castView(view, R.id.tv_time_value, "field 'mTvTimeValue'");
    view = finder.findRequiredView(source, R.id.wheel_time, "field 'mWheelTime'");
    target.mWheelTime = finder.castView(view, R.id.wheel_time, "field 'mWheelTime'");
    view = finder.findRequiredView(source, R.id.layout_time, "field 'mLayoutTime'");
    target.mLayoutTime = finder.castView(view, R.id.layout_time, "field 'mLayoutTime'");
    view = finder.findRequiredView(source, R.id.tv_temp_value, "field 'mTvTempValue'");
    target.mTvTempValue = finder.castView(view, R.id.tv_temp_value, "field 'mTvTempValue'");
    view = finder.findRequiredView(source, R.id.wheel_temp, "field 'mWheelTemp'");
    target.mWheelTemp = finder.castView(view, R.id.wheel_temp, "field 'mWheelTemp'");
    view = finder.findRequiredView(source, R.id.layout_temp, "field 'mLayoutTemp'");
    target.mLayoutTemp = finder.castView(view, R.id.layout_temp, "field 'mLayoutTemp'");
    view = finder.findRequiredView(source, R.id.layout_dang, "field 'mLayoutDang'");
    target.mLayoutDang = finder.castView(view, R.id.layout_dang, "field 'mLayoutDang'");
    view = finder.findRequiredView(source, R.id.btn_time, "field 'mBtnTime' and method 'onTimeClick'");
    target.mBtnTime = finder.castView(view, R.id.btn_time, "field 'mBtnTime'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap calls onTimeClick once. target is final so the anonymous
    // class can capture it.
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
    view = finder.findRequiredView(source, R.id.btn_dang, "field 'mBtnDang' and method 'onDangClick'");
    target.mBtnDang = finder.castView(view, R.id.btn_dang, "field 'mBtnDang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDangClick();
      }
    });
    view = finder.findRequiredView(source, R.id.grade_view, "field 'gradeView'");
    target.gradeView = finder.castView(view, R.id.grade_view, "field 'gradeView'");
    // The OK button both fills btnOk and triggers onOKClick, which dismisses the popup and reports
    // the chosen values.
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onOKClick'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOKClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_time, "field 'ivTime'");
    target.ivTime = finder.castView(view, R.id.iv_time, "field 'ivTime'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_temp, "field 'ivTemp'");
    target.ivTemp = finder.castView(view, R.id.iv_temp, "field 'ivTemp'");
    view = finder.findRequiredView(source, R.id.tv_temp, "field 'tvTemp'");
    target.tvTemp = finder.castView(view, R.id.tv_temp, "field 'tvTemp'");
    view = finder.findRequiredView(source, R.id.iv_dang, "field 'ivDang'");
    target.ivDang = finder.castView(view, R.id.iv_dang, "field 'ivDang'");
    view = finder.findRequiredView(source, R.id.tv_dang, "field 'tvDang'");
    target.tvDang = finder.castView(view, R.id.tv_dang, "field 'tvDang'");
    view = finder.findRequiredView(source, R.id.tv_cook_time, "field 'mTvCookTime'");
    target.mTvCookTime = finder.castView(view, R.id.tv_cook_time, "field 'mTvCookTime'");
    view = finder.findRequiredView(source, R.id.tv_cook_time_unit, "field 'mTvCookTimeUnit'");
    target.mTvCookTimeUnit = finder.castView(view, R.id.tv_cook_time_unit, "field 'mTvCookTimeUnit'");
    view = finder.findRequiredView(source, R.id.tv_cook_temp, "field 'mTvCookTemp'");
    target.mTvCookTemp = finder.castView(view, R.id.tv_cook_temp, "field 'mTvCookTemp'");
    view = finder.findRequiredView(source, R.id.tv_cook_temp_unit, "field 'mTvCookTempUnit'");
    target.mTvCookTempUnit = finder.castView(view, R.id.tv_cook_temp_unit, "field 'mTvCookTempUnit'");
    view = finder.findRequiredView(source, R.id.tv_cook_stir, "field 'mTvCookStir'");
    target.mTvCookStir = finder.castView(view, R.id.tv_cook_stir, "field 'mTvCookStir'");
    view = finder.findRequiredView(source, R.id.tv_cook_stir_unit, "field 'mTvCookStirUnit'");
    target.mTvCookStirUnit = finder.castView(view, R.id.tv_cook_stir_unit, "field 'mTvCookStirUnit'");
    // Colours are resolved through the context of source and stored as plain ints, after every
    // required view has been found.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.colorRed = res.getColor(R.color.colorRed);
    target.colorSubTitle = res.getColor(R.color.colorSubTitle);
  }

  /**
   * Sets every view field to null so the popup no longer keeps those views reachable. colorRed and
   * colorSubTitle are ints, not views, so they are left as they were.
   */
  @Override
  public void unbind(T target) {
    target.mTvTimeValue = null;
    target.mWheelTime = null;
    target.mLayoutTime = null;
    target.mTvTempValue = null;
    target.mWheelTemp = null;
    target.mLayoutTemp = null;
    target.mLayoutDang = null;
    target.mBtnTime = null;
    target.mBtnTemp = null;
    target.mBtnDang = null;
    target.gradeView = null;
    target.btnOk = null;
    target.ivTime = null;
    target.tvTime = null;
    target.ivTemp = null;
    target.tvTemp = null;
    target.ivDang = null;
    target.tvDang = null;
    target.mTvCookTime = null;
    target.mTvCookTimeUnit = null;
    target.mTvCookTemp = null;
    target.mTvCookTempUnit = null;
    target.mTvCookStir = null;
    target.mTvCookStirUnit = null;
  }
}
