package com.garretix.fathercook.ui.user.presenter;

/**
 * Presenter contract for the coupon list, loaded one page at a time.
 */
public interface ICouponPresenter {
    /**
     * 加载优惠券列表
     * @param page
     * @param count
     */
    void loadCoupon(int page, int count);
}
