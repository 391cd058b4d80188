package com.garretix.fathercook.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a WeChat Pay order: the parameters of the payment request handed to the WeChat SDK.
 */
public class WXPayBean {
    private WxPayParamEntity wxPayParam;    //微信支付参数

    @Override
    public String toString() {
        return "WXPayBean{" +
                "wxPayParam=" + wxPayParam +
                '}';
    }

    public WxPayParamEntity getWxPayParam() {
        return wxPayParam;
    }

    /**
     * The WeChat request fields under their JSON names. "package" is a Java keyword, so that key
     * is read into packageX.
     */
    public static class WxPayParamEntity {
        private String appid;
        private String partnerid;
        private String prepayid;
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        private String timestamp;
        private String paySign;

        @Override
        public String toString() {
            return "WxPayParamEntity{" +
                    "appid='" + appid + '\'' +
                    ", partnerid='" + partnerid + '\'' +
                    ", prepayid='" + prepayid + '\'' +
                    ", packageX='" + packageX + '\'' +
                    ", noncestr='" + noncestr + '\'' +
                    ", timestamp='" + timestamp + '\'' +
                    ", paySign='" + paySign + '\'' +
                    '}';
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPaySign() {
            return paySign;
        }
    }
}
