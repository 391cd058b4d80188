/*
 * Looks up each of the eleven address-picker views by id inside the given source, casts each to
 * its field's type and stores it on the target, then wires the two back buttons to the target's
 * handlers. The fields are filled in a fixed order of province, then city, then area panels, so
 * the target can use them once bind has returned. unbind nulls the same eleven fields so the
 * target stops holding the views.
 */
package com.garretix.fathercook.widget.addrsortview;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

// Generated code from Butter Knife. Do not modify!
public class AddressSortView$$ViewBinder<T extends com.garretix.fathercook.widget.addrsortview.AddressSortView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so if an id is absent from the source layout, binding stops
   * with an error instead of leaving a null field behind. The text string names the field, and the
   * method for buttons, for that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_province, "field 'mListProvince'");
    target.mListProvince = finder.castView(view, R.id.list_province, "field 'mListProvince'");
    view = finder.findRequiredView(source, R.id.side_bar_province, "field 'mProvinceBar'");
    target.mProvinceBar = finder.castView(view, R.id.side_bar_province, "field 'mProvinceBar'");
    view = finder.findRequiredView(source, R.id.layout_province, "field 'mLayoutProvince'");
    target.mLayoutProvince = finder.castView(view, R.id.layout_province, "field 'mLayoutProvince'");
    // The button's lookup message also names its click method, because this view gets a listener
    // as well as a field.
    view = finder.findRequiredView(source, R.id.btn_back_to_province, "field 'mBtnBackToProvince' and method 'onBackToProvince'");
    target.mBtnBackToProvince = finder.castView(view, R.id.btn_back_to_province, "field 'mBtnBackToProvince'");
    // DebouncingOnClickListener drops a second click that arrives while one is still being
    // handled, and then forwards the click to the target's onBackToProvince.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onBackToProvince(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.list_city, "field 'mListCity'");
    target.mListCity = finder.castView(view, R.id.list_city, "field 'mListCity'");
    view = finder.findRequiredView(source, R.id.side_bar_city, "field 'mCityBar'");
    target.mCityBar = finder.castView(view, R.id.side_bar_city, "field 'mCityBar'");
    view = finder.findRequiredView(source, R.id.layout_city, "field 'mLayoutCity'");
    target.mLayoutCity = finder.castView(view, R.id.layout_city, "field 'mLayoutCity'");
    view = finder.findRequiredView(source, R.id.btn_back_to_city, "field 'mBtnBackToCity' and method 'onBackToCity'");
    target.mBtnBackToCity = finder.castView(view, R.id.btn_back_to_city, "field 'mBtnBackToCity'");
    // Same wiring as the province button, but the click goes to onBackToCity.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onBackToCity(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.list_area, "field 'mListArea'");
    target.mListArea = finder.castView(view, R.id.list_area, "field 'mListArea'");
    view = finder.findRequiredView(source, R.id.side_bar_area, "field 'mAreaBar'");
    target.mAreaBar = finder.castView(view, R.id.side_bar_area, "field 'mAreaBar'");
    view = finder.findRequiredView(source, R.id.layout_area, "field 'mLayoutArea'");
    target.mLayoutArea = finder.castView(view, R.id.layout_area, "field 'mLayoutArea'");
  }

  /**
   * Clears every field that bind set, and only those. The click listeners stay on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.mListProvince = null;
    target.mProvinceBar = null;
    target.mLayoutProvince = null;
    target.mBtnBackToProvince = null;
    target.mListCity = null;
    target.mCityBar = null;
    target.mLayoutCity = null;
    target.mBtnBackToCity = null;
    target.mListArea = null;
    target.mAreaBar = null;
    target.mLayoutArea = null;
  }
}
