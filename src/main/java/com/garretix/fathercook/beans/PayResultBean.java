package com.garretix.fathercook.beans;

/**
 * Payment result, read from the server and handed to the mall page's JS callback as Gson JSON,
 * e.g. {"isPay":true}.
 */
public class PayResultBean {
    private boolean isPay;    //是否支付成功

    public PayResultBean(boolean isPay) {
        this.isPay = isPay;
    }

    @Override
    public String toString() {
        return "PayResultBean{" +
                "isPay=" + isPay +
                '}';
    }
}
