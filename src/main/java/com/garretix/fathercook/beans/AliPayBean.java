package com.garretix.fathercook.beans;

/**
 * Reply to an Alipay order: the signed order string handed to the Alipay SDK.
 */
public class AliPayBean {
    private String aliPayStr;    //支付宝订单信息

    @Override
    public String toString() {
        return "AliPayBean{" +
                "aliPayStr='" + aliPayStr + '\'' +
                '}';
    }

    public String getAliPayStr() {
        return aliPayStr;
    }
}
