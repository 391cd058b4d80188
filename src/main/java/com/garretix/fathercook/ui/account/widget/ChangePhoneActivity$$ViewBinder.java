/*
 * Wires a ChangePhoneActivity to its layout. bind finds each required view by id, casts it into
 * the target field, attaches debounced click handlers to the code and confirm buttons and copies
 * four strings from resources. unbind nulls only the view fields. The activity's countdown reads
 * mBtnGetCode afterwards and checks it for null.
 */
package com.garretix.fathercook.ui.account.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class ChangePhoneActivity$$ViewBinder<T extends ChangePhoneActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when an id is missing, so all five
    // views must be in the layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.et_input_phone, "field 'mEtInputPhone'");
    target.mEtInputPhone = finder.castView(view, R.id.et_input_phone, "field 'mEtInputPhone'");
    view = finder.findRequiredView(source, R.id.et_input_code, "field 'mEtInputCode'");
    target.mEtInputCode = finder.castView(view, R.id.et_input_code, "field 'mEtInputCode'");
    view = finder.findRequiredView(source, R.id.btn_get_code, "field 'mBtnGetCode' and method 'onGetCodeClick'");
    target.mBtnGetCode = finder.castView(view, R.id.btn_get_code, "field 'mBtnGetCode'");
    // The debouncing listener drops rapid repeat taps. The handler itself then picks the old or
    // new number by the activity's current stage.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onGetCodeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onOkClick'");
    target.mBtnOk = finder.castView(view, R.id.btn_ok, "field 'mBtnOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onOkClick();
      }
    });
    // The strings are read once, at bind time, from the resources of the source's context.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.getCodeAfterStr = res.getString(R.string.get_code_after_second);
    target.getCodeAgainStr = res.getString(R.string.get_code_again);
    target.hasBeenSentToStr = res.getString(R.string.has_been_sent_to);
    target.getCodeFailure = res.getString(R.string.get_code_failure);
  }

  /**
   * The strings are left in place. After this call, the null checks in CountTimerToCode skip every
   * update to the button.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mEtInputPhone = null;
    target.mEtInputCode = null;
    target.mBtnGetCode = null;
    target.mBtnOk = null;
  }
}
