/*
 * Connects ForgotPwdActivity to its layout. bind looks up each view by id, stores the typed views
 * in the activity's fields, attaches listeners that forward to onBtnClick and onSeeCheck, and
 * copies string resources into the activity's string fields. unbind nulls the four view fields,
 * which the countdown's null checks rely on.
 */
package com.garretix.fathercook.ui.account.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class ForgotPwdActivity$$ViewBinder<T extends ForgotPwdActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails, naming the given description, if the id is missing from the layout,
     * so every listed id must exist.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_input_phone_or_email, "field 'mEtInputPhone'");
        target.mEtInputPhone = finder.castView(view, R.id.et_input_phone_or_email, "field 'mEtInputPhone'");
        view = finder.findRequiredView(source, R.id.et_input_code, "field 'mEtInputCode'");
        target.mEtInputCode = finder.castView(view, R.id.et_input_code, "field 'mEtInputCode'");
        view = finder.findRequiredView(source, R.id.btn_get_code, "field 'mBtnGetCode' and method 'onBtnClick'");
        target.mBtnGetCode = finder.castView(view, R.id.btn_get_code, "field 'mBtnGetCode'");
        // Both buttons forward to the same onBtnClick, and the debouncing listener drops rapid
        // repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onBtnClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.et_input_password, "field 'mEtInputPassword'");
        target.mEtInputPassword = finder.castView(view, R.id.et_input_password, "field 'mEtInputPassword'");
        // btn_see_pwd must be a CompoundButton for this cast; only the checked state is passed on.
        view = finder.findRequiredView(source, R.id.btn_see_pwd, "method 'onSeeCheck'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onSeeCheck(p1);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_change, "method 'onBtnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onBtnClick(view);
            }
        });
        // Strings are read from the source's context resources, so they follow the current
        // configuration.
        Context context = finder.getContext(source);
        Resources res = context.getResources();
        target.getCodeAfterStr = res.getString(R.string.get_code_after_second);
        target.getCodeAgainStr = res.getString(R.string.get_code_again);
        target.hasBeenSentToStr = res.getString(R.string.has_been_sent_to);
        target.getCodeFailure = res.getString(R.string.get_code_failure);
        target.APPKEY = res.getString(R.string.SMSSDK_APPKEY);
        target.APPSECRET = res.getString(R.string.SMSSDK_APPSECRET);
    }

    /**
     * Only the view fields are cleared; the listeners and strings stay on the activity.
     */
    @Override public void unbind(T target) {
        target.mEtInputPhone = null;
        target.mEtInputCode = null;
        target.mBtnGetCode = null;
        target.mEtInputPassword = null;
    }
}
