/*
 * Serializable snapshot of a device's status: a state code, date, time, temperature, mix, dish id,
 * pot-in and lock flags, and a device id. The fields are package-private and use plain getters and
 * setters. The two booleans are read through ispotin() and islock() rather than get/is-prefixed
 * names.
 */
package com.garretix.fathercook.beans;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding, removing
 * or retyping a field changes that value, and instances serialized before the change then fail to
 * deserialize.
 */
public class MachineStateBean implements Serializable{
    int state;
    String date;
    String time;
    /**
     * temp and mix are strings, so this class does no parsing, unit handling or range checks on
     * them.
     */
    String temp;
    String mix;
    String dishid;
    boolean ispotin;
    boolean islock;
    String deviceid;

    @Override
    public String toString() {
        // Prints every field. String fields are quoted, so a null deviceid shows as
        // deviceid='null'.
        return "MachineStateBean{" +
                "state=" + state +
                ", date='" + date + '\'' +
                ", time='" + time + '\'' +
                ", temp='" + temp + '\'' +
                ", mix='" + mix + '\'' +
                ", dishid='" + dishid + '\'' +
                ", ispotin=" + ispotin +
                ", islock=" + islock +
                ", deviceid='" + deviceid + '\'' +
                '}';
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getMix() {
        return mix;
    }

    public void setMix(String mix) {
        this.mix = mix;
    }

    public String getDishid() {
        return dishid;
    }

    public void setDishid(String dishid) {
        this.dishid = dishid;
    }

    public boolean ispotin() {
        return ispotin;
    }

    public void setIspotin(boolean ispotin) {
        this.ispotin = ispotin;
    }

    public boolean islock() {
        return islock;
    }

    public void setIslock(boolean islock) {
        this.islock = islock;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }
}
