/*
 * Binds the agreement activity's toolbar and web view fields by id on bind, and sets both to null
 * on unbind.
 */
package com.garretix.fathercook.ui.user.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.garretix.fathercook.R;
import com.garretix.fathercook.widget.customview.MyProgressWebView;
import com.garretix.fathercook.widget.toolbar.BaseBar;

/**
 * Binds UserAgreementActivity's toolbar and web view by id.
 */
public class UserAgreementActivity$$ViewBinder<T extends UserAgreementActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // The web view's id here is web_agreement; the message screen uses web_message.
    view = finder.findRequiredView(source, R.id.web_agreement, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.web_agreement, "field 'mWebView'");
  }

  /**
   * Views are released on unbind, so a late showWeb would find mWebView null.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mWebView = null;
  }
}
