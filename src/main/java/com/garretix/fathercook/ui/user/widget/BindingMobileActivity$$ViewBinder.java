/*
 * Connects BindingMobileActivity to its layout. It finds and casts seven required views and routes
 * clicks on the get-code and bind buttons to the activity's onViewClick. It also reads one
 * dimension and four strings from the source's resources into fields. The listeners are debounced,
 * so rapid repeated taps on a button are ignored. unbind clears only the view fields; the resource
 * values stay set.
 */
package com.garretix.fathercook.ui.user.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;
import com.garretix.fathercook.widget.toolbar.BaseBar;

public class BindingMobileActivity$$ViewBinder<T extends BindingMobileActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.et_mobile, "field 'etMobile'");
    target.etMobile = finder.castView(view, R.id.et_mobile, "field 'etMobile'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    // The description names both the field and the method, so an error for a missing view reports
    // both uses.
    view = finder.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClick'");
    target.btnGetCode = finder.castView(view, R.id.btn_get_code, "field 'btnGetCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClick can branch on its id; both buttons share this one
        // handler.
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_binding, "field 'btnBinding' and method 'onViewClick'");
    target.btnBinding = finder.castView(view, R.id.btn_binding, "field 'btnBinding'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_binding_explain, "field 'tvBindingExplain'");
    target.tvBindingExplain = finder.castView(view, R.id.tv_binding_explain, "field 'tvBindingExplain'");
    view = finder.findRequiredView(source, R.id.iv_binding_explain, "field 'ivBindingExplain'");
    target.ivBindingExplain = finder.castView(view, R.id.iv_binding_explain, "field 'ivBindingExplain'");
    // Resources are resolved through the source's Context, so the values follow its current
    // configuration, such as locale and density.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to a whole number of pixels for the current
    // density.
    target.margin = res.getDimensionPixelSize(R.dimen.margin_2);
    target.getCodeAfterStr = res.getString(R.string.get_code_after_second);
    target.getCodeAgainStr = res.getString(R.string.get_code_again);
    target.hasBeenSentToStr = res.getString(R.string.has_been_sent_to);
    target.getCodeFailure = res.getString(R.string.get_code_failure);
  }

  /**
   * The strings and the margin are left as they are; only the view references are released.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.etMobile = null;
    target.etCode = null;
    target.btnGetCode = null;
    target.btnBinding = null;
    target.tvBindingExplain = null;
    target.ivBindingExplain = null;
  }
}
