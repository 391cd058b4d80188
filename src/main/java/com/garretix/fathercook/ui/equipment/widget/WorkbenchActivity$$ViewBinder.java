/*
 * Wires the workbench screen's views into fields of a WorkbenchActivity and routes their input
 * events to its handler methods. bind looks up each id in source through the finder and casts the
 * result into the matching field. It then attaches listeners: debounced clicks go to onBtnClick or
 * onBackClick, touches on the main image and the add and minus buttons go to onTouchClick, and the
 * start/pause button also gets a long-click handler. unbind nulls the same eleven fields, so bind
 * must run before any of them is read.
 */
package com.garretix.fathercook.ui.equipment.widget;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class WorkbenchActivity$$ViewBinder<T extends com.garretix.fathercook.ui.equipment.widget.WorkbenchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup, so each listener is attached to the view just found, before
    // the variable is reassigned.
    View view;
    // findRequiredView fails with the quoted description if the id is absent from source, so the
    // layout must contain every id listed in this method.
    view = finder.findRequiredView(source, R.id.btn_time, "field 'mBtnTime' and method 'onBtnClick'");
    target.mBtnTime = finder.castView(view, R.id.btn_time, "field 'mBtnTime'");
    // The debouncing listener drops repeated clicks that arrive in quick succession. Time,
    // temperature, stir, start/pause and switch-UI all share onBtnClick, which receives the
    // clicked view so it can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_temp, "field 'mBtnTemp' and method 'onBtnClick'");
    target.mBtnTemp = finder.castView(view, R.id.btn_temp, "field 'mBtnTemp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_stir, "field 'mBtnStir' and method 'onBtnClick'");
    target.mBtnStir = finder.castView(view, R.id.btn_stir, "field 'mBtnStir'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_main, "field 'mImgMain' and method 'onTouchClick'");
    target.mImgMain = finder.castView(view, R.id.img_main, "field 'mImgMain'");
    // The value onTouchClick returns is handed back to Android, so returning true consumes the
    // touch and the view does no further handling of that gesture.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchClick(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd' and method 'onTouchClick'");
    target.mBtnAdd = finder.castView(view, R.id.btn_add, "field 'mBtnAdd'");
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchClick(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_minus, "field 'mBtnMinus' and method 'onTouchClick'");
    target.mBtnMinus = finder.castView(view, R.id.btn_minus, "field 'mBtnMinus'");
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchClick(p0, p1);
      }
    });
    // This is the only view here with both a click listener and a long-click listener.
    view = finder.findRequiredView(source, R.id.btn_start_pause, "field 'mBtnStartPause', method 'onBtnClick', and method 'onStartLongClick'");
    target.mBtnStartPause = finder.castView(view, R.id.btn_start_pause, "field 'mBtnStartPause'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // If onStartLongClick returns true, the long press is consumed and onBtnClick does not also
    // fire when the finger lifts.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onStartLongClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onBackClick'");
    target.mBtnBack = finder.castView(view, R.id.btn_back, "field 'mBtnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_switch_ui, "field 'mBtnSwitchUi' and method 'onBtnClick'");
    target.mBtnSwitchUi = finder.castView(view, R.id.btn_switch_ui, "field 'mBtnSwitchUi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // The scroll view and its inner linear layout are stored as fields only and get no listeners.
    view = finder.findRequiredView(source, R.id.sv_image_list, "field 'svImageList'");
    target.svImageList = finder.castView(view, R.id.sv_image_list, "field 'svImageList'");
    view = finder.findRequiredView(source, R.id.ll_image_list, "field 'llImageList'");
    target.llImageList = finder.castView(view, R.id.ll_image_list, "field 'llImageList'");
  }

  @Override
  public void unbind(T target) {
    target.mBtnTime = null;
    target.mBtnTemp = null;
    target.mBtnStir = null;
    target.mImgMain = null;
    target.mBtnAdd = null;
    target.mBtnMinus = null;
    target.mBtnStartPause = null;
    target.mBtnBack = null;
    target.mBtnSwitchUi = null;
    target.svImageList = null;
    target.llImageList = null;
  }
}
