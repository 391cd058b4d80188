/*
 * Connects a DressingLayout to its inflated views. bind assigns eight fields by id and attaches
 * click listeners to three of them, and unbind clears the fields. Each listener is a
 * DebouncingOnClickListener, which filters out rapid repeat clicks before calling the layout's
 * package-private handler directly. Every lookup uses findRequiredView, so a missing id fails
 * binding, with the quoted field and method names in the message.
 */
package com.garretix.fathercook.ui.menu.widget.layout;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;
import com.garretix.library.customview.RatioImageView;

public class DressingLayout$$ViewBinder<T extends DressingLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_food, "field 'mImgFood'");
    target.mImgFood = finder.castView(view, R.id.img_food, "field 'mImgFood'");
    // The add-picture view both fills mBtnAdd and forwards taps to onAddPicClick, which passes the
    // button on to the layout's view-click listener.
    view = finder.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd' and method 'onAddPicClick'");
    target.mBtnAdd = finder.castView(view, R.id.btn_add, "field 'mBtnAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAddPicClick();
      }
    });
    view = finder.findRequiredView(source, R.id.et_input_remarks, "field 'mEtInputRemarks'");
    target.mEtInputRemarks = finder.castView(view, R.id.et_input_remarks, "field 'mEtInputRemarks'");
    view = finder.findRequiredView(source, R.id.layout_item, "field 'mLayoutItem'");
    target.mLayoutItem = finder.castView(view, R.id.layout_item, "field 'mLayoutItem'");
    // Taps on the new-line button append a material row through onAddNewLine.
    view = finder.findRequiredView(source, R.id.btn_add_new_line, "field 'mBtnAddNewLine' and method 'onAddNewLine'");
    target.mBtnAddNewLine = finder.castView(view, R.id.btn_add_new_line, "field 'mBtnAddNewLine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAddNewLine();
      }
    });
    // The time block, a TimeLayout, has its click routed to onTimeClick. The temp and dang blocks
    // below are bound without listeners.
    view = finder.findRequiredView(source, R.id.layout_time, "field 'mLayoutTime' and method 'onTimeClick'");
    target.mLayoutTime = finder.castView(view, R.id.layout_time, "field 'mLayoutTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTimeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_temp, "field 'mLayoutTemp'");
    target.mLayoutTemp = finder.castView(view, R.id.layout_temp, "field 'mLayoutTemp'");
    view = finder.findRequiredView(source, R.id.layout_dang, "field 'mLayoutDang'");
    target.mLayoutDang = finder.castView(view, R.id.layout_dang, "field 'mLayoutDang'");
  }

  /**
   * Listeners set in bind stay attached to their views and still reach the target through the
   * captured variable; only the field references are cleared.
   */
  @Override public void unbind(T target) {
    target.mImgFood = null;
    target.mBtnAdd = null;
    target.mEtInputRemarks = null;
    target.mLayoutItem = null;
    target.mBtnAddNewLine = null;
    target.mLayoutTime = null;
    target.mLayoutTemp = null;
    target.mLayoutDang = null;
  }
}
