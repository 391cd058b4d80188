/*
 * Declares four payment calls: aliPay and weixinPay take a body text and a long flowNum, payOrder
 * an orderId, and isPay a mchOrderNo with an orderId. Each reports through a DataCallback typed
 * with its own bean.
 */
package com.garretix.fathercook.model;

import com.garretix.fathercook.beans.AliPayBean;
import com.garretix.fathercook.beans.IsPayBean;
import com.garretix.fathercook.beans.PayResultBean;
import com.garretix.fathercook.beans.WXPayBean;
import com.garretix.library.network.DataCallback;

public interface IPayModel {

    // 	支付宝支付
    void aliPay(String body,long flowNum, DataCallback<AliPayBean> callback);

    //微信支付
    void weixinPay(String body,long flowNum, DataCallback<WXPayBean> callback);

    //	支付
    void payOrder(long orderId, DataCallback<PayResultBean> callback);

    //	是否支付成功
    void isPay(String mchOrderNo,long orderId, DataCallback<IsPayBean> callback);
}
