package com.garretix.fathercook.ui.menu.widget.layout;

import android.view.View;

import butterknife.ButterKnife;

import com.garretix.fathercook.R;

/**
 * Binds the time text. The parent layout sets the click listener on the TimeLayout itself.
 */
public class TimeLayout$$ViewBinder<T extends TimeLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time_num, "field 'tvTimeNum'");
    target.tvTimeNum = finder.castView(view, R.id.tv_time_num, "field 'tvTimeNum'");
  }

  @Override public void unbind(T target) {
    target.tvTimeNum = null;
  }
}
