/*
 * Paged menu list callbacks that carry hasMore and a state int. It also has success and failure
 * pairs for delete and cancel: success hands back the affected MenuBean, and failure gives a
 * message.
 */
package com.garretix.fathercook.ui.menu.view;

import com.garretix.fathercook.base.BaseView;
import com.garretix.fathercook.beans.MenuBean;

import java.util.List;

public interface IMenuView extends BaseView{

    void replaceList(List<MenuBean> menuBeanList, boolean hasMore, int state);

    void addListAtEnd(List<MenuBean> menuBeanList, boolean hasMore, int state);

    void loadListErr(boolean isRefresh, String  message);

    void deleteMenuSucceed(MenuBean menuBean);

    void deleteMenuFailure(String msg);

    void cancelSucceed(MenuBean menuBean);

    void cancelFailure(String msg);
}
