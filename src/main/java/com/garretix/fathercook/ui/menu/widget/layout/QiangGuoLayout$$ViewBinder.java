/*
 * Binds the child views of a QiangGuoLayout to its fields and routes their click, long-click and
 * check events to its handler methods; unbind clears those fields again. bind looks up each view
 * by resource id in source through the finder, stores it in the matching target field, and
 * attaches a listener that calls back into the target for the views that have a handler. unbind
 * only nulls the fields and does not detach the listeners that bind attached, so it is meant to
 * follow bind.
 */
package com.garretix.fathercook.ui.menu.widget.layout;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class QiangGuoLayout$$ViewBinder<T extends QiangGuoLayout> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_food, "field 'mImgFood', method 'onFoodClick', and method 'onFoodLongClick'");
    target.mImgFood = finder.castView(view, R.id.img_food, "field 'mImgFood'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFoodClick();
      }
    });
    // The same view carries both a click and a long click. The long-click listener returns the
    // target's result, so returning true consumes the press and no click follows it.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onFoodLongClick();
      }
    });
    view = finder.findRequiredView(source, R.id.img_del, "field 'mImgDel' and method 'onDelClick'");
    target.mImgDel = finder.castView(view, R.id.img_del, "field 'mImgDel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onAddClick'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
    view = finder.findRequiredView(source, R.id.list_menu_pic, "field 'picList'");
    target.picList = finder.castView(view, R.id.list_menu_pic, "field 'picList'");
    view = finder.findRequiredView(source, R.id.et_input_remarks, "field 'mEtInputRemarks'");
    target.mEtInputRemarks = finder.castView(view, R.id.et_input_remarks, "field 'mEtInputRemarks'");
    view = finder.findRequiredView(source, R.id.layout_item, "field 'mLayoutItem'");
    target.mLayoutItem = finder.castView(view, R.id.layout_item, "field 'mLayoutItem'");
    view = finder.findRequiredView(source, R.id.btn_add_new_line, "field 'mBtnAddNewLine' and method 'onAddNewLine'");
    target.mBtnAddNewLine = finder.castView(view, R.id.btn_add_new_line, "field 'mBtnAddNewLine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddNewLine();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_time, "field 'mLayoutTime' and method 'onTimeClick'");
    target.mLayoutTime = finder.castView(view, R.id.layout_time, "field 'mLayoutTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_temp, "field 'mLayoutTemp' and method 'onTempClick'");
    target.mLayoutTemp = finder.castView(view, R.id.layout_temp, "field 'mLayoutTemp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTempClick();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_dang, "field 'mLayoutDang' and method 'onDangClick'");
    target.mLayoutDang = finder.castView(view, R.id.layout_dang, "field 'mLayoutDang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDangClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_is_add_water, "field 'btnIsAddWater' and method 'onChecked'");
    target.btnIsAddWater = finder.castView(view, R.id.btn_is_add_water, "field 'btnIsAddWater'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChecked(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.et_input_water, "field 'etInputWater'");
    target.etInputWater = finder.castView(view, R.id.et_input_water, "field 'etInputWater'");
    // vLine and divider are declared as plain View, so the found view is assigned directly with no
    // castView.
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
    view = finder.findRequiredView(source, R.id.ll_water, "field 'llWater'");
    target.llWater = finder.castView(view, R.id.ll_water, "field 'llWater'");
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider = view;
    view = finder.findRequiredView(source, R.id.tv_process, "field 'tvProcess'");
    target.tvProcess = finder.castView(view, R.id.tv_process, "field 'tvProcess'");
    view = finder.findRequiredView(source, R.id.ll_settings, "field 'llSettings'");
    target.llSettings = finder.castView(view, R.id.ll_settings, "field 'llSettings'");
  }

  /**
   * Nulls each of the fields bind assigned, dropping the view references. The listeners set in
   * bind stay on the views and still refer to the target.
   */
  @Override
  public void unbind(T target) {
    target.mImgFood = null;
    target.mImgDel = null;
    target.btnAdd = null;
    target.picList = null;
    target.mEtInputRemarks = null;
    target.mLayoutItem = null;
    target.mBtnAddNewLine = null;
    target.mLayoutTime = null;
    target.mLayoutTemp = null;
    target.mLayoutDang = null;
    target.btnIsAddWater = null;
    target.etInputWater = null;
    target.vLine = null;
    target.llWater = null;
    target.divider = null;
    target.tvProcess = null;
    target.llSettings = null;
  }
}
