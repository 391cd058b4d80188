/*
 * Connects an AddressActivity to its layout. bind looks up the toolbar, address list and refresh
 * view by id and stores them in the activity's fields. It also sends clicks on both the add button
 * and the add layout to onAddNewClick. unbind clears those three fields.
 */
package com.garretix.fathercook.ui.user.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.garretix.library.pullrefresh.PullRefreshView;

public class AddressActivity$$ViewBinder<T extends AddressActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, citing the quoted field or method name, when the id is missing
        // from the layout.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.list_address, "field 'mListAddress'");
        target.mListAddress = finder.castView(view, R.id.list_address, "field 'mListAddress'");
        view = finder.findRequiredView(source, R.id.refresh_view, "field 'mRefreshView'");
        target.mRefreshView = finder.castView(view, R.id.refresh_view, "field 'mRefreshView'");
        view = finder.findRequiredView(source, R.id.btn_add, "method 'onAddNewClick'");
        // The debouncing listener ignores a click that arrives right after another, so a quick
        // double tap opens the edit screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onAddNewClick();
            }
        });
        view = finder.findRequiredView(source, R.id.layout_add, "method 'onAddNewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onAddNewClick();
            }
        });
    }

    /**
     * The click listeners stay on their views; only the field references are cleared.
     */
    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mListAddress = null;
        target.mRefreshView = null;
    }
}
