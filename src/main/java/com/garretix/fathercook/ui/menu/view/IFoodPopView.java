/*
 * Callbacks for a food picker popup. The view can swap in a classification list, or replace or
 * append a food list page by page with a hasMore flag. It can also receive a load error tagged
 * with isRefresh, or a locally sourced list.
 */
package com.garretix.fathercook.ui.menu.view;

import com.garretix.fathercook.base.BaseView;
import com.garretix.fathercook.beans.FoodBean;
import com.garretix.fathercook.beans.FoodClassifyBean;

import java.util.List;

/**
 * 食材
 */
public interface IFoodPopView extends BaseView {

    /**
     * 替换分类
     * @param classifyBeanList classifyBeanList
     */
    void replaceClassify(List<FoodClassifyBean> classifyBeanList);

    /**
     * 替换子列表
     * @param foodBeanList foodBeanList
     */
    void replaceList(List<FoodBean> foodBeanList, boolean hasMore);

    /**
     * 在子列表末尾追加
     * @param foodBeanList foodBeanList
     */
    void addListAtEnd(List<FoodBean> foodBeanList, boolean hasMore);

    void loadListErr(boolean isRefresh, String  message);

    void replaceLocalList(List<FoodBean> foodBeanList, boolean hasMore);
}
