/*
 * Connects MyDeviceActivity to its layout. bind finds the toolbar plus an image and a container
 * for each of two equipment entries, casts them into five fields, and attaches a debounced click
 * handler to btn_connect_new; unbind clears the five fields.
 */
package com.garretix.fathercook.ui.user.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class MyDeviceActivity$$ViewBinder<T extends com.garretix.fathercook.ui.user.widget.MyDeviceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup requires the id to be present in the layout; a missing view fails binding, with
    // the field name taken from the description string.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.img_equipment_1, "field 'mImgEquipment1'");
    target.mImgEquipment1 = finder.castView(view, R.id.img_equipment_1, "field 'mImgEquipment1'");
    view = finder.findRequiredView(source, R.id.layout_equipment_1, "field 'mLayoutEquipment1'");
    target.mLayoutEquipment1 = finder.castView(view, R.id.layout_equipment_1, "field 'mLayoutEquipment1'");
    view = finder.findRequiredView(source, R.id.img_equipment_2, "field 'mImgEquipment2'");
    target.mImgEquipment2 = finder.castView(view, R.id.img_equipment_2, "field 'mImgEquipment2'");
    view = finder.findRequiredView(source, R.id.layout_equipment_2, "field 'mLayoutEquipment2'");
    target.mLayoutEquipment2 = finder.castView(view, R.id.layout_equipment_2, "field 'mLayoutEquipment2'");
    // btn_connect_new gets no field; it is looked up only to attach the onConnectNewClick handler,
    // so unbind leaves its listener in place.
    view = finder.findRequiredView(source, R.id.btn_connect_new, "method 'onConnectNewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectNewClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mImgEquipment1 = null;
    target.mLayoutEquipment1 = null;
    target.mImgEquipment2 = null;
    target.mLayoutEquipment2 = null;
  }
}
