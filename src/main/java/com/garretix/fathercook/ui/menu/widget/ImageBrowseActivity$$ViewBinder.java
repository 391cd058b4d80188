/*
 * Binds ImageBrowseActivity's four view fields by resource id and wires the return and delete
 * clicks to onReturnClick and onDeleteClick. unbind clears the same four fields.
 */
package com.garretix.fathercook.ui.menu.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ImageBrowseActivity$$ViewBinder<T extends com.garretix.fathercook.ui.menu.widget.ImageBrowseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the view is absent, and the description string names the field
    // and method in that error.
    view = finder.findRequiredView(source, 2131689653, "field 'btnReturn' and method 'onReturnClick'");
    target.btnReturn = finder.castView(view, 2131689653, "field 'btnReturn'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while a previous click is
    // still being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onReturnClick();
      }
    });
    view = finder.findRequiredView(source, 2131689654, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131689654, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131689655, "field 'ibDelete' and method 'onDeleteClick'");
    target.ibDelete = finder.castView(view, 2131689655, "field 'ibDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
    view = finder.findRequiredView(source, 2131689652, "field 'imageViewpager'");
    target.imageViewpager = finder.castView(view, 2131689652, "field 'imageViewpager'");
  }

  /**
   * Nulling the fields stops the activity holding references to the bound views.
   */
  @Override public void unbind(T target) {
    target.btnReturn = null;
    target.tvTitle = null;
    target.ibDelete = null;
    target.imageViewpager = null;
  }
}
