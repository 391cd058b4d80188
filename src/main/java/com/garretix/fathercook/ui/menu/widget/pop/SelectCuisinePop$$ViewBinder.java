/*
 * Connects the cuisine grid and its loading view to a SelectCuisinePop, and wires the cancel and
 * save buttons to onCancelClick and onSaveClick. The buttons get listeners only, without fields,
 * so unbind has just the two view fields to clear.
 */
package com.garretix.fathercook.ui.menu.widget.pop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class SelectCuisinePop$$ViewBinder<T extends SelectCuisinePop> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_cuisine, "field 'mListCuisine'");
    target.mListCuisine = finder.castView(view, R.id.list_cuisine, "field 'mListCuisine'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, R.id.loading_view, "field 'mLoadingView'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onCancelClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onSaveClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The save button's own view is passed on so that onSaveClick can forward it to the
        // popup's view-click listener.
        target.onSaveClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mListCuisine = null;
    target.mLoadingView = null;
  }
}
