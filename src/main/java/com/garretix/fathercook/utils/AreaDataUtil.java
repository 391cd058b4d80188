/*
 * Turns a province list into the plain name lists a picker wheel needs. getProvinces maps each
 * entry to its name. getCity looks for the province with the given name and maps its cities. Both
 * return a new empty list for a null list, and neither keeps state.
 */
package com.garretix.fathercook.utils;

import android.content.Context;

import com.garretix.fathercook.beans.CityBean;
import com.garretix.fathercook.beans.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 从省市列表中取省名、市名，供选择滚轮使用
 */
public class AreaDataUtil {

    /**
     * The context is not stored.
     */
    public AreaDataUtil(Context context) {
    }

    /**
     * 所有省名，顺序同列表
     */
    public List<String> getProvinces(List<ProvinceBean> beans) {
        List<String> provinces = new ArrayList<>();
        if (beans != null) {
            for (ProvinceBean bean : beans) {
                provinces.add(bean.getP());
            }
        }
        return provinces;
    }

    /**
     * 该省的市名；省不在列表中或没有市时为空列表
     */
    public List<String> getCity(List<ProvinceBean> beans, String province) {
        List<String> cities = new ArrayList<>();
        if (beans != null) {
            for (ProvinceBean bean : beans) {
                // equals on the bean's name means a null province argument matches nothing. A
                // matching entry whose city list is null is skipped, so the search goes on to a
                // later entry with the same name. The break stops at the first entry that supplies
                // cities.
                if (bean.getP() != null && bean.getP().equals(province) && bean.getC() != null) {
                    for (CityBean city : bean.getC()) {
                        cities.add(city.getN());
                    }
                    break;
                }
            }
        }
        return cities;
    }
}
