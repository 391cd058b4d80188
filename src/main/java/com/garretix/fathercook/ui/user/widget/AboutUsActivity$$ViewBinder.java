/*
 * Looks up the four views that AboutUsActivity declares with @Bind in the source and assigns them
 * to its fields, then clears them again on unbind. Each lookup is required, so a missing id stops
 * binding with an error, and castView checks the view against the field's declared type.
 */
package com.garretix.fathercook.ui.user.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garretix.fathercook.R;
import com.garretix.fathercook.widget.toolbar.BaseBar;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_net, "field 'mTvNet'");
    target.mTvNet = finder.castView(view, R.id.tv_net, "field 'mTvNet'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_dad_cooker, "field 'mTvDadCooker'");
    target.mTvDadCooker = finder.castView(view, R.id.tv_dad_cooker, "field 'mTvDadCooker'");
    view = finder.findRequiredView(source, R.id.img_about_us, "field 'mImgAboutUs'");
    target.mImgAboutUs = finder.castView(view, R.id.img_about_us, "field 'mImgAboutUs'");
  }

  /**
   * Nulls every field set in bind, so the activity keeps no view references; any later use of
   * these fields sees null.
   */
  @Override
  public void unbind(T target) {
    target.mTvNet = null;
    target.mToolbar = null;
    target.mTvDadCooker = null;
    target.mImgAboutUs = null;
  }
}
