/*
 * Wires the activity's toolbar and recipe list fields to the views with those ids inside source
 * during bind. unbind clears both references so the activity stops holding the views after
 * teardown.
 */
package com.garretix.fathercook.ui.cook.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.garretix.fathercook.R;

public class UserMenuActivity$$ViewBinder<T extends com.garretix.fathercook.ui.cook.widget.UserMenuActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, so the layout must contain both views.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.list_menu, "field 'mListMenu'");
    target.mListMenu = finder.castView(view, R.id.list_menu, "field 'mListMenu'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.mListMenu = null;
  }
}
