package com.garretix.fathercook.beans;

/**
 * Reply to the cook check: canCook false means sending the dish costs point points, which the
 * user confirms first.
 */
public class QueryCanCookBean {
    private boolean canCook;    //是否可以直接烹饪
    private int point;          //需消耗的积分

    @Override
    public String toString() {
        return "QueryCanCookBean{" +
                "canCook=" + canCook +
                ", point=" + point +
                '}';
    }

    public boolean isCanCook() {
        return canCook;
    }

    public int getPoint() {
        return point;
    }
}
