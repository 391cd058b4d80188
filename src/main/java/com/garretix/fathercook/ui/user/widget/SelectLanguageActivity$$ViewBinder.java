/*
 * Binds SelectLanguageActivity's toolbar, radio group and save button by resource id, and routes
 * save-button clicks to onConfirmClick. Each view is looked up as required, then cast into the
 * target's field. unbind nulls the three fields so the activity's views are no longer held.
 */
package com.garretix.fathercook.ui.user.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class SelectLanguageActivity$$ViewBinder<T extends SelectLanguageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.rg_language, "field 'mRgLanguage'");
    target.mRgLanguage = finder.castView(view, R.id.rg_language, "field 'mRgLanguage'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onConfirmClick'");
    target.mBtnSave = finder.castView(view, R.id.btn_save, "field 'mBtnSave'");
    // DebouncingOnClickListener collapses rapid repeat taps, so a double tap does not run
    // onConfirmClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onConfirmClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mRgLanguage = null;
    target.mBtnSave = null;
  }
}
