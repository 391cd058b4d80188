/*
 * Attaches MenuDetailsFragment's click handlers to its layout when ButterKnife binds the fragment.
 * bind looks up nine views by id and gives each one a DebouncingOnClickListener that forwards to
 * target.onBtnClick. The start button also gets a long-click listener that calls onStartLongClick.
 * No view references are stored, so there is nothing for unbind to release.
 */
package com.garretix.fathercook.ui.cook.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

/**
 * Wires the target's handlers only; it assigns no fields on the fragment, so bind must run after
 * the fragment's layout exists so that every id can be found.
 */
public class MenuDetailsFragment$$ViewBinder<T extends MenuDetailsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is not in the layout, and the quoted string names the
        // handler that needed the view; one view variable is reused for all nine lookups.
        view = (View) finder.findRequiredView(source, R.id.ib_left, "method 'onBtnClick'");
        // Each listener calls the same onBtnClick, and the fragment tells the buttons apart by
        // view id; the debouncing base class drops a second tap that arrives before the first has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ib_share, "method 'onBtnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_modern, "method 'onBtnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_traditional, "method 'onBtnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.layout_click, "method 'onBtnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.layout_cook_bar, "method 'onBtnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.layout_exchange, "method 'onBtnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.layout_collect, "method 'onBtnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        // The start button is the only view with two bindings, so its description string names
        // both handlers.
        view = (View) finder.findRequiredView(source, R.id.layout_start, "method 'onBtnClick' and method 'onStartLongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        // The long-click result is returned as is; onStartLongClick always returns true, which
        // marks the event as consumed.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onStartLongClick();
            }
        });
    }

    /**
     * Left empty because bind stores no references on the target that would need clearing.
     */
    @Override
    public void unbind(T target) {
    }
}
