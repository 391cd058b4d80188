/*
 * Connects a CouponActivity to its layout. bind looks up the toolbar, the pull-to-refresh coupon
 * list and the loading view by id and stores them in the activity's fields, and sends debounced
 * clicks on the find layout to onFindNewClick. unbind clears those three fields.
 */
package com.garretix.fathercook.ui.user.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;
import com.garretix.fathercook.widget.loadingview.LoadingView;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.garretix.library.pullrefresh.PullRefreshRecyclerView;

public class CouponActivity$$ViewBinder<T extends CouponActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * target is final because the anonymous click listener captures it.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails, citing the quoted field or method name, when its id is absent from
        // the layout.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.list_coupon, "field 'mListCoupon'");
        target.mListCoupon = finder.castView(view, R.id.list_coupon, "field 'mListCoupon'");
        view = finder.findRequiredView(source, R.id.loading_view, "field 'mLoadingView'");
        target.mLoadingView = finder.castView(view, R.id.loading_view, "field 'mLoadingView'");
        view = finder.findRequiredView(source, R.id.layout_find, "method 'onFindNewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onFindNewClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mListCoupon = null;
        target.mLoadingView = null;
    }
}
