/*
 * Connects the five order-status buttons in a UserItemLayout's view tree to the layout's single
 * onBtnClick handler. bind looks up each button by id through the ButterKnife Finder, whose
 * findRequiredView fails if an id is absent. It attaches a DebouncingOnClickListener that forwards
 * the clicked view, so the handler can branch on its id. unbind has nothing to clear because no
 * fields of the target are assigned.
 */
package com.garretix.fathercook.ui.user.widget.layout;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class UserItemLayout$$ViewBinder<T extends UserItemLayout> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description names the target method and appears in the error raised when
        // R.id.btn_to_pay is not found in source.
        view = finder.findRequiredView(source, R.id.btn_to_pay, "method 'onBtnClick'");
        // The debouncing listener drops rapid repeated taps, so onBtnClick runs once per
        // deliberate click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_to_send, "method 'onBtnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_to_rev, "method 'onBtnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_to_evaluate, "method 'onBtnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_after_sales, "method 'onBtnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
    }

    /**
     * Left empty: the listeners belong to the views themselves and no target fields were set in
     * bind.
     */
    @Override
    public void unbind(T target) {
    }
}
