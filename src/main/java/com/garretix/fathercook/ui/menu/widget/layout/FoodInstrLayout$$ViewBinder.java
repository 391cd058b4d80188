/*
 * Binds a FoodInstrLayout's picture, add button and remarks field by id, failing with the quoted
 * name when one is absent. Add-button taps are routed through a DebouncingOnClickListener to
 * onAddClick. unbind nulls the three fields, but the click listener stays on the button.
 */
package com.garretix.fathercook.ui.menu.widget.layout;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;
import com.garretix.library.customview.RatioImageView;

public class FoodInstrLayout$$ViewBinder<T extends FoodInstrLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_food, "field 'mImgFood'");
    target.mImgFood = finder.castView(view, R.id.img_food, "field 'mImgFood'");
    // The quoted text names both the field and its handler, because this one view feeds two
    // bindings.
    view = finder.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd' and method 'onAddClick'");
    target.mBtnAdd = finder.castView(view, R.id.btn_add, "field 'mBtnAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAddClick();
      }
    });
    view = finder.findRequiredView(source, R.id.et_input_remarks, "field 'mEtInputRemarks'");
    target.mEtInputRemarks = finder.castView(view, R.id.et_input_remarks, "field 'mEtInputRemarks'");
  }

  @Override public void unbind(T target) {
    target.mImgFood = null;
    target.mBtnAdd = null;
    target.mEtInputRemarks = null;
  }
}
