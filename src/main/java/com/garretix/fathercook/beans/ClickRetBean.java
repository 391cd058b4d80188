package com.garretix.fathercook.beans;

/**
 * Reply to the like query or toggle of a recipe. flag 1 means liked and 2 a failed toggle;
 * clickGoodNum is the new like count.
 */
public class ClickRetBean {
    private int flag;            //点赞状态
    private int clickGoodNum;    //点赞数

    @Override
    public String toString() {
        return "ClickRetBean{" +
                "flag=" + flag +
                ", clickGoodNum=" + clickGoodNum +
                '}';
    }

    public int getFlag() {
        return flag;
    }

    public int getClickGoodNum() {
        return clickGoodNum;
    }
}
