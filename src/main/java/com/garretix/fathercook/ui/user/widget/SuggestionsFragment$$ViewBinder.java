/*
 * Binds the suggestion text box to its field and sends taps on the submit button to the fragment's
 * onSubmitClick.
 */
package com.garretix.fathercook.ui.user.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

/**
 * Binds SuggestionsFragment's text box and submit click by id.
 */
public class SuggestionsFragment$$ViewBinder<T extends SuggestionsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_suggestion, "field 'mEtSuggestion'");
    target.mEtSuggestion = finder.castView(view, R.id.et_suggestion, "field 'mEtSuggestion'");
    // The button is looked up only to attach the listener. No field keeps it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onSubmitClick'");
    // DebouncingOnClickListener drops repeat taps that come in before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mEtSuggestion = null;
  }
}
