/*
 * View contract for a paged menu list that can be replaced or extended, with a flag telling
 * whether another page can be loaded.
 */
package com.garretix.fathercook.ui.cook.view;

import com.garretix.fathercook.base.BaseView;
import com.garretix.fathercook.beans.MenuBean;

import java.util.List;

public interface ILoadMenuView extends BaseView {

    void replaceList(List<MenuBean> list, boolean isNext);

    void addListAtEnd(List<MenuBean> list, boolean isNext);

    void loadListErr(boolean isRefresh, String msg);

}
