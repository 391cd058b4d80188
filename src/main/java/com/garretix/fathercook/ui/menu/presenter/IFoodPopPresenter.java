/*
 * Contract for loading food categories, a page of foods by category id, or a category's held
 * foods.
 */
package com.garretix.fathercook.ui.menu.presenter;

import com.garretix.fathercook.beans.FoodClassifyBean;

public interface IFoodPopPresenter {
    void loadClassify(int cacheIsFirst);
    void loadFood(long id, int pageNum, int pageSize);
    void loadLocalFood(FoodClassifyBean bean);
}
