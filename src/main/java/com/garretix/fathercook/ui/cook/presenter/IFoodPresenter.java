/*
 * Contract for loading food categories, the foods of one category, and foods already held on a
 * category bean.
 */
package com.garretix.fathercook.ui.cook.presenter;

import com.garretix.fathercook.beans.FoodClassifyBean;

/**
 * 食材菜式分类
 */
public interface IFoodPresenter {
    void loadClassify(int queryType);

    void loadFood(long id, int pageNumber, int pageSize);

    void loadLocalFood(FoodClassifyBean bean);
}
