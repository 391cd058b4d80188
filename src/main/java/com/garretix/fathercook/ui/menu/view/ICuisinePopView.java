package com.garretix.fathercook.ui.menu.view;

import com.garretix.fathercook.base.BaseView;
import com.garretix.fathercook.beans.FoodClassifyBean;

import java.util.List;

/**
 * 菜系
 */
public interface ICuisinePopView extends BaseView{

    /**
     * 替换菜系列表
     * @param beanList beanList
     */
    void replaceList(List<FoodClassifyBean> beanList);
}
