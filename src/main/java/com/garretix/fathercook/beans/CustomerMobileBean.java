package com.garretix.fathercook.beans;

/**
 * Reply giving the customer-service phone number that CallPop dials.
 */
public class CustomerMobileBean {
    private String customerMobile;    //客服电话

    @Override
    public String toString() {
        return "CustomerMobileBean{" +
                "customerMobile='" + customerMobile + '\'' +
                '}';
    }

    public String getCustomerMobile() {
        return customerMobile;
    }
}
