/*
 * View contract for the food screen: a paged food list with a has-more flag, a separate path for
 * locally stored lists, a classification list and a load-error callback.
 */
package com.garretix.fathercook.ui.cook.view;

import com.garretix.fathercook.base.BaseView;
import com.garretix.fathercook.beans.FoodBean;
import com.garretix.fathercook.beans.FoodClassifyBean;

import java.util.List;

public interface IFoodView extends BaseView {

    void replaceList(List<FoodBean> list,boolean isNext);

    void loadListErr(boolean isRefresh, String msg);

    void replaceClassify(List<FoodClassifyBean> list);

    void replaceLocalList(List<FoodBean> list,boolean isNext);

}
