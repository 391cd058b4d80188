/*
 * Callbacks for an area picker: a list of provinces, or a message when none is available.
 */
package com.garretix.fathercook.ui.user.view;

import com.garretix.fathercook.beans.ProvinceBean;

import java.util.List;

public interface IAreaView {

    void replaceList(List<ProvinceBean> data);

    void noData(String msg);

}
