/*
 * Finds each view that MainFoodLayout needs in a source by resource id, casts it to the type of
 * its field and stores it there. It also attaches debouncing click listeners, which call the
 * layout's handlers for the add-picture button, the add-row button and the time block. Bind and
 * unbind go together: unbind sets every field that bind filled back to null, so the layout no
 * longer holds its views. The description strings only name the field or method in the error
 * raised when a required view is missing or has the wrong type.
 */
package com.garretix.fathercook.ui.menu.widget.layout;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class MainFoodLayout$$ViewBinder<T extends com.garretix.fathercook.ui.menu.widget.layout.MainFoodLayout> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached to the view before
    // the next findRequiredView call overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.img_food, "field 'mImgFood'");
    target.mImgFood = finder.castView(view, R.id.img_food, "field 'mImgFood'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd' and method 'onAddPicClick'");
    target.mBtnAdd = finder.castView(view, R.id.btn_add, "field 'mBtnAdd'");
    // The anonymous listener captures target, which is why bind declares it final; taps that come
    // in quick succession are debounced before onAddPicClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPicClick();
      }
    });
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
    view = finder.findRequiredView(source, R.id.layout_temp, "field 'mLayoutTemp'");
    target.mLayoutTemp = finder.castView(view, R.id.layout_temp, "field 'mLayoutTemp'");
    view = finder.findRequiredView(source, R.id.layout_dang, "field 'mLayoutDang'");
    target.mLayoutDang = finder.castView(view, R.id.layout_dang, "field 'mLayoutDang'");
    view = finder.findRequiredView(source, R.id.btn_is_add_water, "field 'mBtnIsAddWater'");
    target.mBtnIsAddWater = finder.castView(view, R.id.btn_is_add_water, "field 'mBtnIsAddWater'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listeners stay set on the views themselves.
    target.mImgFood = null;
    target.mBtnAdd = null;
    target.mEtInputRemarks = null;
    target.mLayoutItem = null;
    target.mBtnAddNewLine = null;
    target.mLayoutTime = null;
    target.mLayoutTemp = null;
    target.mLayoutDang = null;
    target.mBtnIsAddWater = null;
  }
}
