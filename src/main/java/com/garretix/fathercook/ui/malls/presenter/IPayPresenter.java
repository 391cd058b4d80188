/*
 * Presenter contract for payment: fetch the mall token and build the page address, start WeChat or
 * Alipay payment, check whether an order is paid, pay an order, and recharge.
 */
package com.garretix.fathercook.ui.malls.presenter;

public interface IPayPresenter {

    void payOrder(long orderId);

    void loadWebToken();

    void loadMallsWeb(String webIndex, String token);

    void weixinPay(String orderDate, long orderId);

    void aliPay(String orderDate, long orderId);

    void isPay(String orderDate, long orderId);

    void recharge(double money, int type);
}
