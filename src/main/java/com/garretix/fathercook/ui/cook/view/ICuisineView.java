/*
 * View contract for the cuisine screen, which replaces its whole classification list on each load,
 * with no paging flag.
 */
package com.garretix.fathercook.ui.cook.view;

import com.garretix.fathercook.base.BaseView;
import com.garretix.fathercook.beans.FoodClassifyBean;

import java.util.List;

public interface ICuisineView extends BaseView {

    void replaceList(List<FoodClassifyBean> list);

}
