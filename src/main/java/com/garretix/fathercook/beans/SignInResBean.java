/*
 * Result of a sign-in: the points gained this time, the total points and whether the user is
 * signed in. It holds plain fields with getters, setters and toString.
 */
package com.garretix.fathercook.beans;

public class SignInResBean {
    /**
     * Per its note the first response gives 0 here, so a 0 alone does not show the sign-in state;
     * read sign for that.
     */
    int giveIntegral;//本次签到获得积分(第一次返回的是0)
    int integralNum;//总积分
    boolean sign;//是否签到

    @Override
    public String toString() {
        return "SignInResBean{" +
                "giveIntegral=" + giveIntegral +
                ", integralNum=" + integralNum +
                ", sign=" + sign +
                '}';
    }

    public int getGiveIntegral() {
        return giveIntegral;
    }

    public void setGiveIntegral(int giveIntegral) {
        this.giveIntegral = giveIntegral;
    }

    public int getIntegralNum() {
        return integralNum;
    }

    public void setIntegralNum(int integralNum) {
        this.integralNum = integralNum;
    }

    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }
}
