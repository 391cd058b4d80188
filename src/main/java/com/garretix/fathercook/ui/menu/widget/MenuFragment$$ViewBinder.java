/*
 * Connects three views of the fragment's layout to its click methods and copies two pixel
 * dimensions into its fields, all inside bind. Each lookup goes through findRequiredView, whose
 * last argument names the bound method for the error raised when the id is missing. Clicks pass
 * through a debouncing listener, which drops a click that follows another too quickly. Unbind does
 * nothing, so the listeners stay on the views.
 */
package com.garretix.fathercook.ui.menu.widget;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class MenuFragment$$ViewBinder<T extends MenuFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.layout_left, "method 'onLeftClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLeftClick();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ib_right, "method 'onRightClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRightClick();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_edit, "method 'onEditClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditClick();
            }
        });
        // The resources come from the context of the source, so the dimensions resolve for the
        // current configuration, and getDimensionPixelSize rounds them to whole pixels.
        Resources res = finder.getContext(source).getResources();
        target.padding = res.getDimensionPixelSize(R.dimen.view_padding);
        target.margin3 = res.getDimensionPixelSize(R.dimen.margin_3);
    }

    @Override
    public void unbind(T target) {
    }
}
