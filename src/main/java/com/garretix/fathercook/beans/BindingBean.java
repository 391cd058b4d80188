package com.garretix.fathercook.beans;

/**
 * Reply to binding a mobile number: the token that replaces the stored one.
 */
public class BindingBean {
    private String newToken;    //新的token

    @Override
    public String toString() {
        return "BindingBean{" +
                "newToken='" + newToken + '\'' +
                '}';
    }

    public String getNewToken() {
        return newToken;
    }
}
