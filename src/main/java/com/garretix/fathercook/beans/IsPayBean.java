/*
 * Carries one paid or unpaid flag, which is false until set.
 */
package com.garretix.fathercook.beans;

public class IsPayBean {
    boolean isPay;

    public boolean isPay() {
        return isPay;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }
}
