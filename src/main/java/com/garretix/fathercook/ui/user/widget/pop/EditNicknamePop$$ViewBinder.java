/*
 * Connects an EditNicknamePop to its inflated layout. It looks up the nickname input and stores it
 * in the pop's field, and it wires the cancel and OK buttons to the pop's handlers. Each lookup
 * uses findRequiredView, so a missing id fails at bind time with the quoted description. unbind
 * clears the field reference.
 */
package com.garretix.fathercook.ui.user.widget.pop;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class EditNicknamePop$$ViewBinder<T extends EditNicknamePop> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_input_nickname, "field 'mEtInputNickname'");
    target.mEtInputNickname = finder.castView(view, R.id.et_input_nickname, "field 'mEtInputNickname'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onCancleClick'");
    // The debounced listener ignores a second tap that comes right after the first, so one press
    // calls onCancleClick once.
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
        target.onOkClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mEtInputNickname = null;
  }
}
