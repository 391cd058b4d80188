/*
 * View contract for the menu details screen. The first group of methods receives the results of
 * detail, can-cook, point, click and collect requests, each with its own failure callback. The
 * second group holds the screen's action handlers.
 */
package com.garretix.fathercook.ui.cook.view;

import com.garretix.fathercook.base.BaseView;
import com.garretix.fathercook.beans.ClickRetBean;
import com.garretix.fathercook.beans.CollectRetBean;
import com.garretix.fathercook.beans.MenuDetailsBean;
import com.garretix.fathercook.beans.QueryCanCookBean;
import com.garretix.fathercook.beans.QueryPointBean;

public interface IMenuDetailsView extends BaseView {

    void queryCanCook(QueryCanCookBean bean);

    void queryCanConsume(QueryPointBean bean);

    void queryFailure(String message);

    void loadMenuDetailsSuccess(MenuDetailsBean bean);

    void isClick(ClickRetBean bean);

    void clickSuccess(ClickRetBean bean);

    void clickFailure(String message);

    void isCollect(CollectRetBean bean);

    void collectSuccess(CollectRetBean bean);

    void collectFailure(String message);


    /**
     * These handlers take no arguments, so any state they need must come from the view itself.
     */
    void onBackClick();

    void onStartCookClick();

    void onShareClick();

    void onExchangeClick();

    void onCollectClick();

    void onGoodClick();

    void onTraditionalClick();

    void onModernClick();

    void onCookBarClick();
}
