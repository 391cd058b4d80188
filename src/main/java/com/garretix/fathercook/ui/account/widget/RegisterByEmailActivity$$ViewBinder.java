/*
 * Wires the email registration screen to a RegisterByEmailActivity. bind looks up each required
 * view by id, stores six inputs and buttons in the target's fields, and attaches click and
 * checked-change listeners that call the target's handlers. It then reads three strings from the
 * source's resources into the target. unbind clears only the six view fields; the strings and
 * listeners remain.
 */
package com.garretix.fathercook.ui.account.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.garretix.fathercook.R;

public class RegisterByEmailActivity$$ViewBinder<T extends com.garretix.fathercook.ui.account.widget.RegisterByEmailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_input_email, "field 'mEtInputEmail'");
    target.mEtInputEmail = finder.castView(view, R.id.et_input_email, "field 'mEtInputEmail'");
    view = finder.findRequiredView(source, R.id.et_input_code, "field 'mEtInputCode'");
    target.mEtInputCode = finder.castView(view, R.id.et_input_code, "field 'mEtInputCode'");
    // btn_get_code is both stored as mBtnGetCode and given the click listener, so the countdown
    // can later change the text and enabled state of this same button.
    view = finder.findRequiredView(source, R.id.btn_get_code, "field 'mBtnGetCode' and method 'onBtnClick'");
    target.mBtnGetCode = finder.castView(view, R.id.btn_get_code, "field 'mBtnGetCode'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0) {
          // Get-code and register clicks both reach onBtnClick with the clicked view, whose id
          // tells them apart.
          target.onBtnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_input_password, "field 'mEtInputPassword'");
    target.mEtInputPassword = finder.castView(view, R.id.et_input_password, "field 'mEtInputPassword'");
    view = finder.findRequiredView(source, R.id.et_input_nickname, "field 'mEtInputNickname'");
    target.mEtInputNickname = finder.castView(view, R.id.et_input_nickname, "field 'mEtInputNickname'");
    view = finder.findRequiredView(source, R.id.et_input_phone, "field 'mEtInputPhone'");
    target.mEtInputPhone = finder.castView(view, R.id.et_input_phone, "field 'mEtInputPhone'");
    // Both btn_see_pwd and checkbox_agree are cast to CompoundButton, so each must be a checkable
    // widget; only the new checked state is forwarded.
    view = finder.findRequiredView(source, R.id.btn_see_pwd, "method 'onSeeCheck'");
    ((android.widget.CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          android.widget.CompoundButton p0, boolean p1) {
          target.onSeeCheck(p1);
        }
      });
    view = finder.findRequiredView(source, R.id.checkbox_agree, "method 'onAgreeCheck'");
    ((android.widget.CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          android.widget.CompoundButton p0, boolean p1) {
          target.onAgreeCheck(p1);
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
    view = finder.findRequiredView(source, R.id.btn_father_agreement, "method 'goAgreementClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0) {
          // goAgreementClick takes no arguments, so the clicked view is dropped here.
          target.goAgreementClick();
        }
      });
    // The context comes from the bound source. The three strings are loaded once per bind and used
    // later in the countdown text and in toasts.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.getCodeAfterStr = res.getString(R.string.get_code_after_second);
    target.getCodeAgainStr = res.getString(R.string.get_code_again);
    target.hasBeenSentToStr = res.getString(R.string.has_been_sent_to);
  }

  @Override public void unbind(T target) {
    target.mEtInputEmail = null;
    target.mEtInputCode = null;
    target.mBtnGetCode = null;
    target.mEtInputPassword = null;
    target.mEtInputNickname = null;
    target.mEtInputPhone = null;
  }
}
