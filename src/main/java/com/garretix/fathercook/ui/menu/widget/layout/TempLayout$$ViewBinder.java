package com.garretix.fathercook.ui.menu.widget.layout;

import android.view.View;

import butterknife.ButterKnife;

import com.garretix.fathercook.R;

/**
 * Binds the temperature text. The parent layout sets the click listener on the TempLayout itself.
 */
public class TempLayout$$ViewBinder<T extends TempLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_temp_num, "field 'tvTempNum'");
    target.tvTempNum = finder.castView(view, R.id.tv_temp_num, "field 'tvTempNum'");
  }

  @Override public void unbind(T target) {
    target.tvTempNum = null;
  }
}
