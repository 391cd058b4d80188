/*
 * Connects an EditSexPop to its layout. The radio group is looked up and stored in mRgSex, and the
 * cancel and OK buttons reach the pop's click handlers through debounced listeners, so a quick
 * second tap is ignored. A missing id fails at bind time with the quoted description; unbind
 * clears mRgSex.
 */
package com.garretix.fathercook.ui.user.widget.pop;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class EditSexPop$$ViewBinder<T extends EditSexPop> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rg_sex, "field 'mRgSex'");
    target.mRgSex = finder.castView(view, R.id.rg_sex, "field 'mRgSex'");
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
        // OK passes the clicked view along so the pop can forward it.
        target.onOkClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mRgSex = null;
  }
}
