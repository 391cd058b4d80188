/*
 * View contract for one user's menu list, which gets the page number with each result so it can
 * decide how to merge it.
 */
package com.garretix.fathercook.ui.cook.view;

import com.garretix.fathercook.base.BaseView;
import com.garretix.fathercook.beans.MenuBean;

import java.util.List;

public interface IUserMenuView extends BaseView {

    void listUserMenuSuccess(int pageNumber, List<MenuBean> menuBeans);

    void listUserMenuFailure(String message);

}
