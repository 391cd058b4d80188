/*
 * Fills the name and unit EditText fields of a MaterialLayout from its children by resource id and
 * clears both on unbind; bind fails with an error naming the field if either view is missing or
 * has the wrong type.
 */
package com.garretix.fathercook.ui.menu.widget.layout;

import android.view.View;

import butterknife.ButterKnife;

import com.garretix.fathercook.R;

public class MaterialLayout$$ViewBinder<T extends com.garretix.fathercook.ui.menu.widget.layout.MaterialLayout> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_input_name, "field 'etInputName'");
    target.etInputName = finder.castView(view, R.id.et_input_name, "field 'etInputName'");
    view = finder.findRequiredView(source, R.id.et_input_unit, "field 'etInputUnit'");
    target.etInputUnit = finder.castView(view, R.id.et_input_unit, "field 'etInputUnit'");
  }

  @Override
  public void unbind(T target) {
    target.etInputName = null;
    target.etInputUnit = null;
  }
}
