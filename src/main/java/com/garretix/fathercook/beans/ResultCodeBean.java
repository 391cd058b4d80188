package com.garretix.fathercook.beans;

/**
 * Reply to a verification-code request; an empty code counts as a failed send.
 */
public class ResultCodeBean {
    private String code;    //验证码

    @Override
    public String toString() {
        return "ResultCodeBean{" +
                "code='" + code + '\'' +
                '}';
    }

    public String getCode() {
        return code;
    }
}
