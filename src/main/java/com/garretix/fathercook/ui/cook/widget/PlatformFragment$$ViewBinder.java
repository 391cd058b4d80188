/*
 * Wires PlatformFragment to its layout. bind finds and casts the toolbar and the menu list into
 * the fragment's fields, routes ib_left clicks to onRightClick, and reads view_padding in pixels
 * into viewPadding. unbind clears only the two view fields.
 */
package com.garretix.fathercook.ui.cook.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;
import com.garretix.fathercook.widget.toolbar.CookBar;
import com.garretix.library.pullrefresh.PullRefreshRecyclerView;

public class PlatformFragment$$ViewBinder<T extends PlatformFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.<CookBar>castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.list_menu, "field 'mListMenu'");
        target.mListMenu = finder.<PullRefreshRecyclerView>castView(view, R.id.list_menu, "field 'mListMenu'");
        view = finder.findRequiredView(source, R.id.ib_left, "method 'onRightClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRightClick();
            }
        });
        // The dimension comes from the resources of the source's context and is converted to whole
        // pixels by getDimensionPixelSize. unbind leaves it in place.
        target.viewPadding = finder.getContext(source).getResources().getDimensionPixelSize(R.dimen.view_padding);
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mListMenu = null;
    }
}
