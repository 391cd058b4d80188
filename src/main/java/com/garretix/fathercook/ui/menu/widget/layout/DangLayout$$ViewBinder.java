/*
 * Binds the icon and count text of a DangLayout by id, failing with the quoted field name if
 * either is missing. unbind clears both fields so the layout drops its view references.
 */
package com.garretix.fathercook.ui.menu.widget.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garretix.fathercook.R;

public class DangLayout$$ViewBinder<T extends DangLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_dang_icon, "field 'imgDangIcon'");
    target.imgDangIcon = finder.castView(view, R.id.img_dang_icon, "field 'imgDangIcon'");
    view = finder.findRequiredView(source, R.id.tv_dang_shu, "field 'tvDangShu'");
    target.tvDangShu = finder.castView(view, R.id.tv_dang_shu, "field 'tvDangShu'");
  }

  @Override public void unbind(T target) {
    target.imgDangIcon = null;
    target.tvDangShu = null;
  }
}
