/*
 * Contract for searching menus with sort, ingredients, keyword and paging, and for querying
 * platform menus.
 */
package com.garretix.fathercook.ui.cook.presenter;

import java.util.List;

/**
 * 搜索
 */
public interface ILoadMenuPresenter {
    void loadMenu(int sort, List<String> foodMaterialList, String content, int pageNumber, int pageSize);

    void loadPlatformByQuery(String query);
}
