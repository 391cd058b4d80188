/*
 * Contract for the recipe detail screen: button clicks, loading details, collecting, liking, and
 * checking whether a recipe can be cooked or consumed.
 */
package com.garretix.fathercook.ui.cook.presenter;

import com.garretix.fathercook.beans.MenuDetailsBean;

public interface IMenuDetailsPresenter {
    void onBtnClick(int viewId);

    void loadDetails(String cookbookId);

    void collect(String cookbookId, int flag);

    void click(String cookbookId, int flag, MenuDetailsBean detailsBean);

    void queryCanCook(String cookbookId, String machineCode);

    void queryCanConsume(String cookbookId);
}
