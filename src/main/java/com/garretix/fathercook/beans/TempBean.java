package com.garretix.fathercook.beans;

/**
 * One sample of a robot's live temperature curve, with the cooking step it was taken in.
 */
public class TempBean {
    private int cookState;    //烹饪状态
    private int temp;         //温度

    @Override
    public String toString() {
        return "TempBean{" +
                "cookState=" + cookState +
                ", temp=" + temp +
                '}';
    }

    public void setCookState(int cookState) {
        this.cookState = cookState;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }
}
