/*
 * Connects EditAddressActivity to its layout. bind finds nine views by id and casts each into its
 * field, and attaches debounced click handlers to the area row, the save button and the delete
 * button; unbind clears the nine fields.
 */
package com.garretix.fathercook.ui.user.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class EditAddressActivity$$ViewBinder<T extends com.garretix.fathercook.ui.user.widget.EditAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.et_input_name, "field 'mEtInputName'");
    target.mEtInputName = finder.castView(view, R.id.et_input_name, "field 'mEtInputName'");
    view = finder.findRequiredView(source, R.id.et_input_tel, "field 'mEtInputTel'");
    target.mEtInputTel = finder.castView(view, R.id.et_input_tel, "field 'mEtInputTel'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'mTvArea'");
    target.mTvArea = finder.castView(view, R.id.tv_area, "field 'mTvArea'");
    // layout_area is both stored in mLayoutArea and given a click handler, so its description
    // string names the field and the method together; btn_save below follows the same pattern.
    view = finder.findRequiredView(source, R.id.layout_area, "field 'mLayoutArea' and method 'onAreaClick'");
    target.mLayoutArea = finder.castView(view, R.id.layout_area, "field 'mLayoutArea'");
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap on the area row calls onAreaClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAreaClick();
      }
    });
    view = finder.findRequiredView(source, R.id.et_input_address, "field 'mEtInputAddress'");
    target.mEtInputAddress = finder.castView(view, R.id.et_input_address, "field 'mEtInputAddress'");
    view = finder.findRequiredView(source, R.id.btn_set_default, "field 'mBtnSetDefault'");
    target.mBtnSetDefault = finder.castView(view, R.id.btn_set_default, "field 'mBtnSetDefault'");
    view = finder.findRequiredView(source, R.id.layout_delete, "field 'mLayoutDelete'");
    target.mLayoutDelete = finder.castView(view, R.id.layout_delete, "field 'mLayoutDelete'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onSaveClick'");
    target.mBtnSave = finder.castView(view, R.id.btn_save, "field 'mBtnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    // btn_del has no field; it is looked up only to attach the onDelClick handler, and so nothing
    // for it is cleared in unbind.
    view = finder.findRequiredView(source, R.id.btn_del, "method 'onDelClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelClick();
      }
    });
  }

  /**
   * Only the fields are nulled; the three click listeners stay on their views and keep a reference
   * to target.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mEtInputName = null;
    target.mEtInputTel = null;
    target.mTvArea = null;
    target.mLayoutArea = null;
    target.mEtInputAddress = null;
    target.mBtnSetDefault = null;
    target.mLayoutDelete = null;
    target.mBtnSave = null;
  }
}
