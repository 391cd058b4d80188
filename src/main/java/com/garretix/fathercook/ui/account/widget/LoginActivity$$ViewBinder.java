/*
 * Wires the login screen's views to a LoginActivity. bind looks up each required view in the
 * source by id, stores the two text inputs in the target's fields, and attaches listeners that
 * forward events to the target's handler methods. unbind clears only the two field references; the
 * listeners set in bind stay on their views.
 */
package com.garretix.fathercook.ui.account.widget;

import android.view.View;

import com.garretix.fathercook.R;

public class LoginActivity$$ViewBinder<T extends com.garretix.fathercook.ui.account.widget.LoginActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, with the quoted description, when the id is missing from the source,
    // so every id used here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.et_input_phone_or_email, "field 'mEtInputPhone'");
    target.mEtInputPhone = finder.castView(view, R.id.et_input_phone_or_email, "field 'mEtInputPhone'");
    view = finder.findRequiredView(source, R.id.et_input_password, "field 'mEtInputPassword'");
    target.mEtInputPassword = finder.castView(view, R.id.et_input_password, "field 'mEtInputPassword'");
    // The view is cast to CompoundButton, so btn_see_pwd must be a checkable widget; only its new
    // checked state is passed on.
    view = finder.findRequiredView(source, R.id.btn_see_pwd, "method 'onSeeCheck'");
    ((android.widget.CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          android.widget.CompoundButton p0, boolean p1) {
          target.onSeeCheck(p1);
        }
      });
    // All three buttons share onBtnClick, which tells them apart by the view id it is given.
    view = finder.findRequiredView(source, R.id.btn_login, "method 'onBtnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0) {
          target.onBtnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_register, "method 'onBtnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0) {
          target.onBtnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_forget_pwd, "method 'onBtnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0) {
          target.onBtnClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.mEtInputPhone = null;
    target.mEtInputPassword = null;
  }
}
