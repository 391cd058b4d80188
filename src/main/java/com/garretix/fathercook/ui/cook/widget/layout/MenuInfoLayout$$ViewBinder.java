/*
 * Connects a MenuInfoLayout's eight view fields to the views in a given source. bind looks up each
 * id, casts the view to the field's type and stores it on the target. unbind clears the same eight
 * fields, so the target stops holding those views.
 */
package com.garretix.fathercook.ui.cook.widget.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garretix.fathercook.R;

public class MenuInfoLayout$$ViewBinder<T extends MenuInfoLayout> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds the view by id, failing with an error that names the field from
   * the description string if the id is absent. It then casts that view to the field's declared
   * type, for example ImageView for mImgClick and LinearLayout for mLayoutClick.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_menu_name, "field 'mTvMenuName'");
    target.mTvMenuName = finder.castView(view, R.id.tv_menu_name, "field 'mTvMenuName'");
    view = finder.findRequiredView(source, R.id.tv_menu_desc, "field 'mTvMenuDesc'");
    target.mTvMenuDesc = finder.castView(view, R.id.tv_menu_desc, "field 'mTvMenuDesc'");
    view = finder.findRequiredView(source, R.id.img_click, "field 'mImgClick'");
    target.mImgClick = finder.castView(view, R.id.img_click, "field 'mImgClick'");
    view = finder.findRequiredView(source, R.id.tv_click_num, "field 'mTvClickNum'");
    target.mTvClickNum = finder.castView(view, R.id.tv_click_num, "field 'mTvClickNum'");
    view = finder.findRequiredView(source, R.id.layout_click, "field 'mLayoutClick'");
    target.mLayoutClick = finder.castView(view, R.id.layout_click, "field 'mLayoutClick'");
    view = finder.findRequiredView(source, R.id.tv_food, "field 'mTvFood'");
    target.mTvFood = finder.castView(view, R.id.tv_food, "field 'mTvFood'");
    view = finder.findRequiredView(source, R.id.tv_cuisine, "field 'mTvCuisine'");
    target.mTvCuisine = finder.castView(view, R.id.tv_cuisine, "field 'mTvCuisine'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
  }

  /**
   * Nulls exactly the fields bind set; after this the target's view fields stay null until bind
   * runs again.
   */
  @Override public void unbind(T target) {
    target.mTvMenuName = null;
    target.mTvMenuDesc = null;
    target.mImgClick = null;
    target.mTvClickNum = null;
    target.mLayoutClick = null;
    target.mTvFood = null;
    target.mTvCuisine = null;
    target.mTvContent = null;
  }
}
