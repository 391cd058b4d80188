/*
 * Connects an EditPasswordPop to its layout. The old, new and repeated password inputs are looked
 * up and stored in the pop, and the cancel and OK buttons are routed to onCancleClick and
 * onOkClick. findRequiredView fails at bind time with the quoted text if an id is absent, and
 * castView reports the same text if the view has the wrong type.
 */
package com.garretix.fathercook.ui.user.widget.pop;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class EditPasswordPop$$ViewBinder<T extends EditPasswordPop> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_input_old_password, "field 'mEtInputOldPassword'");
    target.mEtInputOldPassword = finder.castView(view, R.id.et_input_old_password, "field 'mEtInputOldPassword'");
    view = finder.findRequiredView(source, R.id.et_input_new_password, "field 'mEtInputNewPassword'");
    target.mEtInputNewPassword = finder.castView(view, R.id.et_input_new_password, "field 'mEtInputNewPassword'");
    view = finder.findRequiredView(source, R.id.et_input_new_password_again, "field 'mEtInputNewPasswordAgain'");
    target.mEtInputNewPasswordAgain = finder.castView(view, R.id.et_input_new_password_again, "field 'mEtInputNewPasswordAgain'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onCancleClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancleClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'onOkClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the pop can hand it to its listener.
        target.onOkClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // All three input references are dropped, so the pop no longer holds the views.
    target.mEtInputOldPassword = null;
    target.mEtInputNewPassword = null;
    target.mEtInputNewPasswordAgain = null;
  }
}
