/*
 * Binds CookTipPop's RecyclerView field and wires the OK button's debounced click to onOkClick.
 * unbind clears only mListPic, because the button is never stored in a field.
 */
package com.garretix.fathercook.ui.cook.widget.pop;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class CookTipPop$$ViewBinder<T extends CookTipPop> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_pic, "field 'mListPic'");
    target.mListPic = finder.castView(view, R.id.list_pic, "field 'mListPic'");
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'onOkClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onOkClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mListPic = null;
  }
}
