/*
 * Contract for loading platforms, all or by query text, and one platform's menus by page.
 */
package com.garretix.fathercook.ui.menu.presenter;

public interface ISelectMenuPresenter {
    void loadPlatform();
    void loadPlatformByQuery(String query);
    void loadPlatformMenu(String pid, int cacheIsFirst, int pageNum);
}
