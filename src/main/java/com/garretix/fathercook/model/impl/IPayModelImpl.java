/*
 * Builds parameter maps for four payment requests on one PayApi service and passes each call, with
 * its callback, to BaseAPI.dispose, so results arrive through the callback rather than as return
 * values. Each method starts from BaseAPI.getAppMap() and adds only its own keys.
 */
package com.garretix.fathercook.model.impl;

import com.garretix.fathercook.base.BaseApplication;
import com.garretix.fathercook.beans.AliPayBean;
import com.garretix.fathercook.beans.IsPayBean;
import com.garretix.fathercook.beans.PayResultBean;
import com.garretix.fathercook.beans.WXPayBean;
import com.garretix.fathercook.model.IPayModel;
import com.garretix.fathercook.net.PayApi;
import com.garretix.library.network.BaseAPI;
import com.garretix.library.network.DataCallback;
import com.garretix.library.utils.StringUtils;

import java.util.HashMap;

/**
 * 支付接口实现类
 */
public class IPayModelImpl implements IPayModel {

    /**
     * Created once in the constructor and shared by every method; each request is a new call on
     * it.
     */
    private PayApi mApi;

    public IPayModelImpl() {
        mApi = BaseApplication.getClient().createService(PayApi.class);
    }

    @Override
    public void weixinPay(String orderDate, long orderId, DataCallback<WXPayBean> callback) {
        // Same keys as aliPay; the two differ only in the PayApi endpoint and in the bean the
        // callback receives.
        HashMap<String, Object> map = BaseAPI.getAppMap();
        map.put("orderDate", StringUtils.valueOf(orderDate));
        map.put("orderId", orderId);
        map.put("module", "of");
        BaseAPI.dispose(mApi.weixinPay(map), callback);
    }

    @Override
    public void aliPay(String orderDate, long orderId, DataCallback<AliPayBean> callback) {
        HashMap<String, Object> map = BaseAPI.getAppMap();
        map.put("orderDate", StringUtils.valueOf(orderDate));
        map.put("orderId", orderId);
        map.put("module", "of");
        BaseAPI.dispose(mApi.aliPay(map), callback);
    }

    @Override
    public void isPay(String orderDate, long orderId, DataCallback<IsPayBean> callback) {
        HashMap<String, Object> map = BaseAPI.getAppMap();
        // fromApp is put as the string "true" here and in payOrder, and no module key is sent,
        // unlike the two pay calls.
        map.put("fromApp","true");
        map.put("orderDate", StringUtils.valueOf(orderDate));
        map.put("orderId", orderId);
        BaseAPI.dispose(mApi.isPay(map), callback);
    }

   @Override
    public void payOrder(long orderId, DataCallback<PayResultBean> callback) {
        HashMap<String, Object> map = BaseAPI.getAppMap();
        map.put("fromApp","true");
        map.put("orderId", orderId);
        BaseAPI.dispose(mApi.payOrder(map), callback);
    }
}
