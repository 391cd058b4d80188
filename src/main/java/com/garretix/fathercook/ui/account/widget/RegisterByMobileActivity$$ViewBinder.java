/*
 * Connects a RegisterByMobileActivity to its inflated layout. bind looks up each required view by
 * id and stores five of them in the activity's fields. It also forwards clicks and check changes
 * to the activity's handlers and loads four resource strings. unbind clears only the five view
 * fields.
 */
package com.garretix.fathercook.ui.account.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class RegisterByMobileActivity$$ViewBinder<T extends RegisterByMobileActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error quoting the description text when an id is absent, so
   * every id used here must exist in the activity's layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_input_phone, "field 'mEtInputPhone'");
    target.mEtInputPhone = finder.castView(view, R.id.et_input_phone, "field 'mEtInputPhone'");
    view = finder.findRequiredView(source, R.id.et_input_code, "field 'mEtInputCode'");
    target.mEtInputCode = finder.castView(view, R.id.et_input_code, "field 'mEtInputCode'");
    // The get-code button is both stored and wired, and it shares onBtnClick with the register
    // button; the activity tells them apart by view id.
    view = finder.findRequiredView(source, R.id.btn_get_code, "field 'mBtnGetCode' and method 'onBtnClick'");
    target.mBtnGetCode = finder.castView(view, R.id.btn_get_code, "field 'mBtnGetCode'");
    // DebouncingOnClickListener ignores clicks that follow too closely after a previous one, so a
    // quick double tap reaches onBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_input_password, "field 'mEtInputPassword'");
    target.mEtInputPassword = finder.castView(view, R.id.et_input_password, "field 'mEtInputPassword'");
    view = finder.findRequiredView(source, R.id.et_input_nickname, "field 'mEtInputNickname'");
    target.mEtInputNickname = finder.castView(view, R.id.et_input_nickname, "field 'mEtInputNickname'");
    // The show-password toggle is not stored; its view is cast to CompoundButton, and only the new
    // checked state is passed on.
    view = finder.findRequiredView(source, R.id.btn_see_pwd, "method 'onSeeCheck'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onSeeCheck(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.checkbox_agree, "method 'onAgreeCheck'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onAgreeCheck(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register, "method 'onBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_father_agreement, "method 'goAgreementClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goAgreementClick();
      }
    });
    // These strings fill the activity's @BindString fields from the resources of the context
    // behind source.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.getCodeAfterStr = res.getString(R.string.get_code_after_second);
    target.getCodeAgainStr = res.getString(R.string.get_code_again);
    target.hasBeenSentToStr = res.getString(R.string.has_been_sent_to);
    target.getCodeFailure = res.getString(R.string.get_code_failure);
  }

  /**
   * Listeners and strings are left as they are; the countdown in the activity checks mBtnGetCode
   * for null and cancels itself once this has run.
   */
  @Override public void unbind(T target) {
    target.mEtInputPhone = null;
    target.mEtInputCode = null;
    target.mBtnGetCode = null;
    target.mEtInputPassword = null;
    target.mEtInputNickname = null;
  }
}
