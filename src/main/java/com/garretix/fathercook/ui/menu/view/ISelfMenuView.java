/*
 * Paired success and failure callbacks for loading and for submitting a cookbook; unlike
 * ISelfDetailView, it does not extend BaseView.
 */
package com.garretix.fathercook.ui.menu.view;

import com.garretix.fathercook.beans.MenuDetailsBean;

public interface ISelfMenuView{

    void getCookbookDetailsSucceed(MenuDetailsBean bean);

    void getCookbookDetailsFailure(String msg);

    void addCookbookSucceed(boolean isShowPop);

    void addCookbookFailure(String msg);

}
