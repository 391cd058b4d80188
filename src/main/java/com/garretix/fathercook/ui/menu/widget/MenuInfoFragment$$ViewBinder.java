/*
 * Attaches click handlers to four views of a MenuInfoFragment layout. bind finds each required
 * view by id in the source and gives it a debouncing listener that calls the matching target
 * method, so rapid repeat taps are dropped.
 */
package com.garretix.fathercook.ui.menu.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class MenuInfoFragment$$ViewBinder<T extends MenuInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted method when the id is missing from
    // the source, so all four ids must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_main_food, "method 'onSelectMainFoodClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectMainFoodClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cuisine, "method 'onSelectCuisineClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCuisineClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_add, "method 'onAddVideoClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddVideoClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_video_player, "method 'onPlayVideoClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayVideoClick();
      }
    });
  }

  /**
   * Nothing needs releasing, because bind stores no view references on the target.
   */
  @Override
  public void unbind(T target) {
  }
}
