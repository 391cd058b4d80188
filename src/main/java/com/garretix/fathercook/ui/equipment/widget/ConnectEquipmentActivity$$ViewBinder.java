/*
 * Binds ConnectEquipmentActivity's toolbar and four method radio buttons from the layout, and
 * routes clicks on those buttons and on ib_left to the activity's click methods. bind must run
 * after the layout is set, because each findRequiredView throws when its id is absent. unbind
 * clears the five view fields afterwards.
 */
package com.garretix.fathercook.ui.equipment.widget;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;
import com.garretix.fathercook.widget.toolbar.CookBar;

public class ConnectEquipmentActivity$$ViewBinder<T extends ConnectEquipmentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string appears only in the error that is thrown when this id is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.btn_method_1, "field 'mBtnMethod1' and method 'onMethod1Click'");
    target.mBtnMethod1 = finder.castView(view, R.id.btn_method_1, "field 'mBtnMethod1'");
    // DebouncingOnClickListener collapses rapid repeated clicks into one call, so a double tap
    // switches the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMethod1Click();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_method_2, "field 'mBtnMethod2' and method 'onMethod2Click'");
    target.mBtnMethod2 = finder.castView(view, R.id.btn_method_2, "field 'mBtnMethod2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMethod2Click();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_method_3, "field 'mBtnMethod3' and method 'onMethod3Click'");
    target.mBtnMethod3 = finder.castView(view, R.id.btn_method_3, "field 'mBtnMethod3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMethod3Click();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_method_4, "field 'mBtnMethod4' and method 'onMethod4Click'");
    target.mBtnMethod4 = finder.castView(view, R.id.btn_method_4, "field 'mBtnMethod4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMethod4Click();
      }
    });
    // ib_left gets a listener but no field, which is why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ib_left, "method 'onLeftClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are nulled; the click listeners set in bind stay attached to their
    // views.
    target.mToolbar = null;
    target.mBtnMethod1 = null;
    target.mBtnMethod2 = null;
    target.mBtnMethod3 = null;
    target.mBtnMethod4 = null;
  }
}
