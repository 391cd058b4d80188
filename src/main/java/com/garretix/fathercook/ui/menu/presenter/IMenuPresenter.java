/*
 * Contract for loading menus in several ways (all with page size and page number arrays, other by
 * type, own by date, machine, by query) and for cancelling or deleting one menu bean.
 */
package com.garretix.fathercook.ui.menu.presenter;

import com.garretix.fathercook.beans.MenuBean;

import java.util.List;

public interface IMenuPresenter {
    void loadAllMenu(int cacheIsFirst, int pageNum, int[] pageSizeArray, int[] pageNumArray);
    void loadAllMenuOther(int type, int pageNum, List<MenuBean> menuBeanList);
    void loadMineMenu(int lastId, int pageNum, String selectDate, int cacheIsFirst);
    void loadMachineMenu(int[] cookThird, int cacheIsFirst);
    void loadQueryMenu(int type, int pageNum, String selectDate);
    void cancel(MenuBean menuBean);
    void deleteMenu(MenuBean menuBean);
}
