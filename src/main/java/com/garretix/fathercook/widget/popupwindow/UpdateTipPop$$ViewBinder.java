/*
 * Generated ButterKnife binder for UpdateTipPop. It finds four required views by id, casts each
 * into the popup's matching field, and sends clicks on the cancel and update buttons to
 * onCancelClick and onUpdateClick.
 */
package com.garretix.fathercook.widget.popupwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class UpdateTipPop$$ViewBinder<T extends UpdateTipPop> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source. The description string only
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onCancelClick'");
    target.mBtnCancel = finder.castView(view, R.id.btn_cancel, "field 'mBtnCancel'");
    // DebouncingOnClickListener drops clicks that come in a rapid burst, so a double tap runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_update, "field 'mBtnUpdate' and method 'onUpdateClick'");
    target.mBtnUpdate = finder.castView(view, R.id.btn_update, "field 'mBtnUpdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_update_version, "field 'mTvUpdateVersion'");
    target.mTvUpdateVersion = finder.castView(view, R.id.tv_update_version, "field 'mTvUpdateVersion'");
    view = finder.findRequiredView(source, R.id.tv_update_title, "field 'mTvUpdateTitle'");
    target.mTvUpdateTitle = finder.castView(view, R.id.tv_update_title, "field 'mTvUpdateTitle'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared. The click listeners set in bind stay on the views.
    target.mBtnCancel = null;
    target.mBtnUpdate = null;
    target.mTvUpdateVersion = null;
    target.mTvUpdateTitle = null;
  }
}
