/*
 * Binds the toolbar and the address list view of AreaSelectActivity on bind, failing if either id
 * is missing or has the wrong type, and nulls both fields on unbind so the activity keeps no stale
 * view references.
 */
package com.garretix.fathercook.ui.user.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.garretix.fathercook.R;
import com.garretix.fathercook.widget.addrsortview.AddressSortView;
import com.garretix.fathercook.widget.toolbar.BaseBar;

public class AreaSelectActivity$$ViewBinder<T extends AreaSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.layout_address, "field 'mAddressLayout'");
    target.mAddressLayout = finder.castView(view, R.id.layout_address, "field 'mAddressLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mAddressLayout = null;
  }
}
