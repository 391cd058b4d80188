/*
 * Binds SelectEquipmentActivity's layout to its fields and click handlers. bind looks up each
 * required view by id in source, casts it to the field's declared type and stores it on target.
 * For the connect, disconnect, slot layout and connect-new views it also attaches a listener that
 * forwards the clicked view to onBtnClick, and btn_right forwards to onRightClick. bind must run
 * after the layout is set and before any field is read; unbind sets the fields back to null.
 */
package com.garretix.fathercook.ui.equipment.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

/**
 * The bound T lets the binder assign the package-visible fields of SelectEquipmentActivity, or of
 * a subclass, directly.
 */
public class SelectEquipmentActivity$$ViewBinder<T extends SelectEquipmentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener is attached to the view just found,
    // so a listener block must stay directly after the lookup it belongs to.
    View view;
    // findRequiredView fails with an error carrying the quoted description when the id is absent
    // from source, so a layout missing any of these ids stops binding there instead of leaving a
    // field null.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    // castView converts the view to the field's declared type (BaseBar here) and reports the same
    // description if the view has another class.
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.img_equipment_1, "field 'mImgEquipment1'");
    target.mImgEquipment1 = finder.castView(view, R.id.img_equipment_1, "field 'mImgEquipment1'");
    view = finder.findRequiredView(source, R.id.tv_title_1, "field 'mTvTitle1'");
    target.mTvTitle1 = finder.castView(view, R.id.tv_title_1, "field 'mTvTitle1'");
    view = finder.findRequiredView(source, R.id.tv_equipment_name_1, "field 'mTvEquipmentName1'");
    target.mTvEquipmentName1 = finder.castView(view, R.id.tv_equipment_name_1, "field 'mTvEquipmentName1'");
    view = finder.findRequiredView(source, R.id.tv_equipment_state_1, "field 'mTvEquipmentState1'");
    target.mTvEquipmentState1 = finder.castView(view, R.id.tv_equipment_state_1, "field 'mTvEquipmentState1'");
    view = finder.findRequiredView(source, R.id.btn_connect_1, "field 'mBtnConnect1' and method 'onBtnClick'");
    target.mBtnConnect1 = finder.castView(view, R.id.btn_connect_1, "field 'mBtnConnect1'");
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before it re-enables
    // itself through a post to the main thread, so a rapid double tap reaches onBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // The select marks get a field but no listener; the activity only toggles their visibility.
    view = finder.findRequiredView(source, R.id.btn_select_1, "field 'mBtnSelect1'");
    target.mBtnSelect1 = finder.castView(view, R.id.btn_select_1, "field 'mBtnSelect1'");
    view = finder.findRequiredView(source, R.id.btn_unconnect_1, "field 'mBtnUnConnect1' and method 'onBtnClick'");
    target.mBtnUnConnect1 = finder.castView(view, R.id.btn_unconnect_1, "field 'mBtnUnConnect1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // The whole slot layout is clickable too and reaches the same onBtnClick, which receives the
    // clicked view, so the handler can tell sources apart by id.
    view = finder.findRequiredView(source, R.id.layout_equipment_1, "field 'mLayoutEquipment1' and method 'onBtnClick'");
    target.mLayoutEquipment1 = finder.castView(view, R.id.layout_equipment_1, "field 'mLayoutEquipment1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_equipment_2, "field 'mImgEquipment2'");
    target.mImgEquipment2 = finder.castView(view, R.id.img_equipment_2, "field 'mImgEquipment2'");
    view = finder.findRequiredView(source, R.id.tv_title_2, "field 'mTvTitle2'");
    target.mTvTitle2 = finder.castView(view, R.id.tv_title_2, "field 'mTvTitle2'");
    view = finder.findRequiredView(source, R.id.tv_equipment_name_2, "field 'mTvEquipmentName2'");
    target.mTvEquipmentName2 = finder.castView(view, R.id.tv_equipment_name_2, "field 'mTvEquipmentName2'");
    view = finder.findRequiredView(source, R.id.tv_equipment_state_2, "field 'mTvEquipmentState2'");
    target.mTvEquipmentState2 = finder.castView(view, R.id.tv_equipment_state_2, "field 'mTvEquipmentState2'");
    view = finder.findRequiredView(source, R.id.btn_connect_2, "field 'mBtnConnect2' and method 'onBtnClick'");
    target.mBtnConnect2 = finder.castView(view, R.id.btn_connect_2, "field 'mBtnConnect2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_select_2, "field 'mBtnSelect2'");
    target.mBtnSelect2 = finder.castView(view, R.id.btn_select_2, "field 'mBtnSelect2'");
    view = finder.findRequiredView(source, R.id.btn_unconnect_2, "field 'mBtnUnConnect2' and method 'onBtnClick'");
    target.mBtnUnConnect2 = finder.castView(view, R.id.btn_unconnect_2, "field 'mBtnUnConnect2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_equipment_2, "field 'mLayoutEquipment2' and method 'onBtnClick'");
    target.mLayoutEquipment2 = finder.castView(view, R.id.layout_equipment_2, "field 'mLayoutEquipment2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_connect_new, "field 'mBtnConnectNew' and method 'onBtnClick'");
    target.mBtnConnectNew = finder.castView(view, R.id.btn_connect_new, "field 'mBtnConnectNew'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // btn_right is bound for its click only and has no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.btn_right, "method 'onRightClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
  }

  /**
   * unbind nulls every field that bind assigned so the views are no longer referenced from target;
   * the listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mImgEquipment1 = null;
    target.mTvTitle1 = null;
    target.mTvEquipmentName1 = null;
    target.mTvEquipmentState1 = null;
    target.mBtnConnect1 = null;
    target.mBtnSelect1 = null;
    target.mBtnUnConnect1 = null;
    target.mLayoutEquipment1 = null;
    target.mImgEquipment2 = null;
    target.mTvTitle2 = null;
    target.mTvEquipmentName2 = null;
    target.mTvEquipmentState2 = null;
    target.mBtnConnect2 = null;
    target.mBtnSelect2 = null;
    target.mBtnUnConnect2 = null;
    target.mLayoutEquipment2 = null;
    target.mBtnConnectNew = null;
  }
}
