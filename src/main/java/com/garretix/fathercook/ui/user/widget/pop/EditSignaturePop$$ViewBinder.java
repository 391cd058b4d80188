/*
 * Connects an EditSignaturePop to its layout. The signature input is stored in mEtInputSignature,
 * and the cancel and OK buttons call onCancleClick and onOkClick through debounced listeners that
 * ignore a rapid second tap. A missing id fails at bind time with the quoted description, and
 * unbind clears the input reference.
 */
package com.garretix.fathercook.ui.user.widget.pop;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class EditSignaturePop$$ViewBinder<T extends EditSignaturePop> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_input_signature, "field 'mEtInputSignature'");
    target.mEtInputSignature = finder.castView(view, R.id.et_input_signature, "field 'mEtInputSignature'");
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
        // The clicked OK view is forwarded to the pop.
        target.onOkClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mEtInputSignature = null;
  }
}
