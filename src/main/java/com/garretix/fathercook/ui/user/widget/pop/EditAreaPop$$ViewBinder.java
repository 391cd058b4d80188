/*
 * Fills EditAreaPop's province and city wheel fields from its view tree and wires its cancel and
 * confirm buttons to debounced listeners. bind must run before EditAreaPop touches mWvProvince or
 * mWvCity. unbind nulls both fields, after which getProvince and getCity return an empty string.
 */
package com.garretix.fathercook.ui.user.widget.pop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;
import com.garretix.fathercook.widget.customview.WheelView;

public class EditAreaPop$$ViewBinder<T extends EditAreaPop> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.wv_province, "field 'mWvProvince'");
        // castView checks that the found view is a WheelView and reports the field name if it is
        // not.
        target.mWvProvince = finder.<WheelView>castView(view, R.id.wv_province, "field 'mWvProvince'");
        view = finder.findRequiredView(source, R.id.wv_city, "field 'mWvCity'");
        target.mWvCity = finder.<WheelView>castView(view, R.id.wv_city, "field 'mWvCity'");
        view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClick();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_ok, "method 'onOkClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The confirm view is forwarded so EditAreaPop can pass it to its click callback.
                target.onOkClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Dropping the wheel references releases the views held by the popup.
        target.mWvProvince = null;
        target.mWvCity = null;
    }
}
