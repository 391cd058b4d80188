/*
 * View contract for the user's own menu list; IMinePresenterImpl replaces it on page 1 and when
 * offline, and appends later pages.
 */
package com.garretix.fathercook.ui.cook.view;

import com.garretix.fathercook.base.BaseView;
import com.garretix.fathercook.beans.MenuBean;

import java.util.List;

public interface IMineView extends BaseView {

    void replaceList(List<MenuBean> list, boolean isNext);

    void addListAtEnd(List<MenuBean> list, boolean isNext);

    void loadListErr(boolean isRefresh, String msg);

}
