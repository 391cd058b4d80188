package com.garretix.fathercook.beans;

/**
 * Where the server places the phone's IP address; inside China registration goes by mobile
 * number, elsewhere by email.
 */
public class IPLocationBean {
    private boolean isChina;    //是否在中国

    @Override
    public String toString() {
        return "IPLocationBean{" +
                "isChina=" + isChina +
                '}';
    }

    public boolean isChina() {
        return isChina;
    }
}
