/*
 * Presenter behind the coupon list view, typed to ICouponView through BasePresenter, answering
 * load requests by page and count.
 */
package com.garretix.fathercook.ui.user.presenter.impl;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.ui.user.presenter.ICouponPresenter;
import com.garretix.fathercook.ui.user.view.ICouponView;

public class ICouponPresenterImpl extends BasePresenter<ICouponView> implements ICouponPresenter {

    @Override
    public void loadCoupon(int page, int count) {
    }
}
