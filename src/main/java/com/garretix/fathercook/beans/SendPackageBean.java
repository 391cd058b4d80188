/*
 * Carries the values for a request to run a dish: the required dish id, optional time, temperature
 * and stir values, a modify-state byte and a control byte. It only stores these values and prints
 * them in toString.
 */
package com.garretix.fathercook.beans;

import java.io.Serializable;

/**
 * 发送点击执行菜谱 包
 */
public class SendPackageBean implements Serializable {
    int dishId;   //菜谱ID    根据菜谱必须有
    /**
     * A fresh bean holds 0 here, so per the note an unset time leaves that setting unchanged.
     */
    short time;   //传0为不改变该属性
    /**
     * temp and stir are signed bytes, so an int above 127 wraps when cast; for example (byte) 200
     * is -56.
     */
    byte temp;
    byte stir;
    byte modifyState;
    byte control;//1开始点餐

    @Override
    public String toString() {
        return "SendPackageBean{" +
                "dishId=" + dishId +
                ", time=" + time +
                ", temp=" + temp +
                ", stir=" + stir +
                ", modifyState=" + modifyState +
                ", control=" + control +
                '}';
    }

    public int getDishId() {
        return dishId;
    }

    public void setDishId(int dishId) {
        this.dishId = dishId;
    }

    public short getTime() {
        return time;
    }

    public void setTime(short time) {
        this.time = time;
    }

    public byte getTemp() {
        return temp;
    }

    public void setTemp(byte temp) {
        this.temp = temp;
    }

    public byte getStir() {
        return stir;
    }

    public void setStir(byte stir) {
        this.stir = stir;
    }

    public byte getModifyState() {
        return modifyState;
    }

    public void setModifyState(byte modifyState) {
        this.modifyState = modifyState;
    }

    public byte getControl() {
        return control;
    }

    public void setControl(byte control) {
        this.control = control;
    }
}
