package com.garretix.fathercook.net;

import com.garretix.fathercook.beans.AliPayBean;
import com.garretix.fathercook.beans.IsPayBean;
import com.garretix.fathercook.beans.PayResultBean;
import com.garretix.fathercook.beans.WXPayBean;
import com.garretix.library.network.ReturnBean;

import java.util.HashMap;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 支付API
 */

public interface PayApi {
    /**
     * 支付订单
     */
    @POST("pay/payOrder.do")
    Observable<ReturnBean<PayResultBean>> payOrder(@QueryMap HashMap<String, Object> queryMap);

    /**
     * 支付结果查询
     */
    @POST("orderForm/isPay.do")
    Observable<ReturnBean<IsPayBean>> isPay(@QueryMap HashMap<String, Object> queryMap);

    /**
     * 获取微信订单
     */
    @POST("app/weixinPay/preparePay4App.do")
    Observable<ReturnBean<WXPayBean>> weixinPay(@QueryMap HashMap<String, Object> queryMap);

    /**
     * 获取支付宝订单
     */
    @POST("app/alipayPay/preparePay4App.do")
    Observable<ReturnBean<AliPayBean>> aliPay(@QueryMap HashMap<String, Object> queryMap);
}
