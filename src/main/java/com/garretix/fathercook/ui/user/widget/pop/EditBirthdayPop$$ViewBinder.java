/*
 * Fills EditBirthdayPop's year, month and day wheel fields from its view tree and wires its cancel
 * and confirm buttons through debounced listeners. Each lookup uses findRequiredView, so a layout
 * lacking any of the five ids fails at bind time, with the quoted member name in the message.
 * unbind nulls the three wheels, after which getYear, getMonth and getDay return their fallback
 * values.
 */
package com.garretix.fathercook.ui.user.widget.pop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;
import com.garretix.fathercook.widget.customview.WheelView;

public class EditBirthdayPop$$ViewBinder<T extends EditBirthdayPop> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.wv_year, "field 'mWvYear'");
        // castView confirms the view is a WheelView before it is stored in the field.
        target.mWvYear = finder.<WheelView>castView(view, R.id.wv_year, "field 'mWvYear'");
        view = finder.findRequiredView(source, R.id.wv_month, "field 'mWvMonth'");
        target.mWvMonth = finder.<WheelView>castView(view, R.id.wv_month, "field 'mWvMonth'");
        view = finder.findRequiredView(source, R.id.wv_day, "field 'mWvDay'");
        target.mWvDay = finder.<WheelView>castView(view, R.id.wv_day, "field 'mWvDay'");
        view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onCancleClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Cancel only dismisses the popup, so the clicked view is not passed on.
                target.onCancleClick();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_ok, "method 'onOkClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onOkClick receives the view so that, after validation, it can forward it to the
                // popup's click callback.
                target.onOkClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mWvYear = null;
        target.mWvMonth = null;
        target.mWvDay = null;
    }
}
