/*
 * Wires SelectConnectPop to its inflated layout. bind looks up each id in source and casts it into
 * the matching field of the pop. It also sends clicks on btn_ok and on both equipment rows to
 * onViewClicked, and unbind clears the eleven fields again. Every lookup is required, so bind only
 * succeeds on a source that holds all fourteen ids; a missing one fails with the quoted
 * description.
 */
package com.garretix.fathercook.ui.equipment.widget.pop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

/**
 * Binder for any SelectConnectPop subtype T, so the fields are written on the concrete target that
 * is passed in.
 */
public class SelectConnectPop$$ViewBinder<T extends SelectConnectPop> implements ButterKnife.ViewBinder<T> {
  /**
   * Binds the fields in order, first the five views of the first slot and then the five of the
   * second, before wiring btn_ok and the two rows.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. Each listener is attached right after its own
    // lookup, before view is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.img_equipment_1, "field 'mImgEquipment1'");
    target.mImgEquipment1 = finder.castView(view, R.id.img_equipment_1, "field 'mImgEquipment1'");
    view = finder.findRequiredView(source, R.id.tv_title_1, "field 'mTvTitle1'");
    target.mTvTitle1 = finder.castView(view, R.id.tv_title_1, "field 'mTvTitle1'");
    view = finder.findRequiredView(source, R.id.tv_equipment_name_1, "field 'mTvEquipmentName1'");
    target.mTvEquipmentName1 = finder.castView(view, R.id.tv_equipment_name_1, "field 'mTvEquipmentName1'");
    view = finder.findRequiredView(source, R.id.tv_equipment_state_1, "field 'mTvEquipmentState1'");
    target.mTvEquipmentState1 = finder.castView(view, R.id.tv_equipment_state_1, "field 'mTvEquipmentState1'");
    view = finder.findRequiredView(source, R.id.btn_select_1, "field 'mBtnSelect1'");
    target.mBtnSelect1 = finder.castView(view, R.id.btn_select_1, "field 'mBtnSelect1'");
    view = finder.findRequiredView(source, R.id.img_equipment_2, "field 'mImgEquipment2'");
    target.mImgEquipment2 = finder.castView(view, R.id.img_equipment_2, "field 'mImgEquipment2'");
    view = finder.findRequiredView(source, R.id.tv_title_2, "field 'mTvTitle2'");
    target.mTvTitle2 = finder.castView(view, R.id.tv_title_2, "field 'mTvTitle2'");
    view = finder.findRequiredView(source, R.id.tv_equipment_name_2, "field 'mTvEquipmentName2'");
    target.mTvEquipmentName2 = finder.castView(view, R.id.tv_equipment_name_2, "field 'mTvEquipmentName2'");
    view = finder.findRequiredView(source, R.id.tv_equipment_state_2, "field 'mTvEquipmentState2'");
    target.mTvEquipmentState2 = finder.castView(view, R.id.tv_equipment_state_2, "field 'mTvEquipmentState2'");
    view = finder.findRequiredView(source, R.id.btn_select_2, "field 'mBtnSelect2'");
    target.mBtnSelect2 = finder.castView(view, R.id.btn_select_2, "field 'mBtnSelect2'");
    // btn_ok is both a field and a click source, so the same view is cast into mBtnOk and then
    // gets a listener.
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = finder.castView(view, R.id.btn_ok, "field 'mBtnOk'");
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so one tap on btn_ok
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The two row layouts have no field on the target; they only get a listener that passes the
    // tapped view to onViewClicked.
    view = finder.findRequiredView(source, R.id.layout_equipment_1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_equipment_2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Drops the target's references to the eleven views. The click listeners set in bind stay on the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.mImgEquipment1 = null;
    target.mTvTitle1 = null;
    target.mTvEquipmentName1 = null;
    target.mTvEquipmentState1 = null;
    target.mBtnSelect1 = null;
    target.mImgEquipment2 = null;
    target.mTvTitle2 = null;
    target.mTvEquipmentName2 = null;
    target.mTvEquipmentState2 = null;
    target.mBtnSelect2 = null;
    target.mBtnOk = null;
  }
}
