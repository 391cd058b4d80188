/*
 * Callbacks a screen implements to receive results: a replacement menu list, point and can-cook
 * query results, and a failure message as text.
 */
package com.garretix.fathercook.ui.equipment.view;

import com.garretix.fathercook.base.BaseView;
import com.garretix.fathercook.beans.MachineMenuBean;
import com.garretix.fathercook.beans.QueryCanCookBean;
import com.garretix.fathercook.beans.QueryPointBean;

import java.util.List;

public interface IExchangeMenuView extends BaseView {
    void replaceList(List<MachineMenuBean> menuBeen);
    void queryCanConsume(QueryPointBean listBean);
    void queryFailure(String info);
    void queryCanCook(QueryCanCookBean listBean);
}
