package com.garretix.fathercook.beans;

/**
 * A city of ProvinceBean's list; n is its name, as the area JSON
 * {"list":[{"p":...,"c":[{"n":...}]}]} has it.
 */
public class CityBean {
    private String n;    //城市名称

    @Override
    public String toString() {
        return "CityBean{" +
                "n='" + n + '\'' +
                '}';
    }

    public String getN() {
        return n;
    }

    public void setN(String n) {
        this.n = n;
    }
}
