/*
 * Holds one province as a name and its list of CityBean entries under the one-letter fields p and
 * c. The accessors pass both through unchanged, and toString embeds each city's own toString.
 */
package com.garretix.fathercook.beans;

import java.util.List;

public class ProvinceBean {

    // province name
    String p;
    // cities of the province
    List<CityBean> c;

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }

    public List<CityBean> getC() {
        return c;
    }

    public void setC(List<CityBean> c) {
        this.c = c;
    }

    @Override
    public String toString() {
        return "ProvinceBean{" +
                "p='" + p + '\'' +
                ", c=" + c +
                '}';
    }
}
