/*
 * Connects the activity's annotated fields to its inflated layout. `bind` looks up each required
 * view by id in the source, casts it into the matching field of the target, and reads one
 * dimension resource through the source's context. `unbind` nulls the four view fields so the
 * target stops holding views.
 */
package com.garretix.fathercook.wxapi;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.garretix.fathercook.R;
import com.garretix.fathercook.widget.toolbar.BaseBar;

public class WXPayEntryActivity$$ViewBinder<T extends WXPayEntryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.progress_bridge, "field 'bridgeProgress'");
    target.bridgeProgress = finder.castView(view, R.id.progress_bridge, "field 'bridgeProgress'");
    view = finder.findRequiredView(source, R.id.img_default, "field 'mImgDefault'");
    target.mImgDefault = finder.castView(view, R.id.img_default, "field 'mImgDefault'");
    // The margin is converted to whole pixels by `getDimensionPixelSize`. As a primitive it is
    // left alone in `unbind`.
    Context context = finder.getContext(source);
    target.layoutMargin = context.getResources().getDimensionPixelSize(R.dimen.layout_margin);
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.mWebView = null;
    target.bridgeProgress = null;
    target.mImgDefault = null;
  }
}
