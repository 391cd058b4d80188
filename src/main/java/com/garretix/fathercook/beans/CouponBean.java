package com.garretix.fathercook.beans;

import java.math.BigDecimal;

/**
 * A coupon: its value, the minimum spend it needs, what it applies to and the dates it is valid.
 */
public class CouponBean {
    private double price;         //优惠金额
    private double limitPrice;    //满减条件
    private String content;       //适用范围
    private String startDate;     //开始日期
    private String endDate;       //结束日期

    @Override
    public String toString() {
        return "CouponBean{" +
                "price=" + price +
                ", limitPrice=" + limitPrice +
                ", content='" + content + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                '}';
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * The value without trailing zeros: 10.00 gives "10" and 9.50 gives "9.5".
     */
    public String getPriceStr() {
        return BigDecimal.valueOf(price).stripTrailingZeros().toPlainString();
    }

    public double getLimitPrice() {
        return limitPrice;
    }

    public void setLimitPrice(double limitPrice) {
        this.limitPrice = limitPrice;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
