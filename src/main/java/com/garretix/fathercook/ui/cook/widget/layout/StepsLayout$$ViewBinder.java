/*
 * Wires the five step rows of a StepsLayout to their views by id. bind looks up each required view
 * in the source, casts it to the field's type and stores it on the target. unbind clears the same
 * five fields so the target stops holding the views. bind must run before any step field is used.
 */
package com.garretix.fathercook.ui.cook.widget.layout;

import android.view.View;

import butterknife.ButterKnife;

import com.garretix.fathercook.R;

public class StepsLayout$$ViewBinder<T extends StepsLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so the
    // inflated layout must contain all five step ids.
    view = finder.findRequiredView(source, R.id.layout_step_1, "field 'mLayoutStep1'");
    target.mLayoutStep1 = finder.castView(view, R.id.layout_step_1, "field 'mLayoutStep1'");
    view = finder.findRequiredView(source, R.id.layout_step_2, "field 'mLayoutStep2'");
    target.mLayoutStep2 = finder.castView(view, R.id.layout_step_2, "field 'mLayoutStep2'");
    view = finder.findRequiredView(source, R.id.layout_step_3, "field 'mLayoutStep3'");
    target.mLayoutStep3 = finder.castView(view, R.id.layout_step_3, "field 'mLayoutStep3'");
    view = finder.findRequiredView(source, R.id.layout_step_4, "field 'mLayoutStep4'");
    target.mLayoutStep4 = finder.castView(view, R.id.layout_step_4, "field 'mLayoutStep4'");
    view = finder.findRequiredView(source, R.id.layout_step_5, "field 'mLayoutStep5'");
    target.mLayoutStep5 = finder.castView(view, R.id.layout_step_5, "field 'mLayoutStep5'");
  }

  @Override public void unbind(T target) {
    target.mLayoutStep1 = null;
    target.mLayoutStep2 = null;
    target.mLayoutStep3 = null;
    target.mLayoutStep4 = null;
    target.mLayoutStep5 = null;
  }
}
