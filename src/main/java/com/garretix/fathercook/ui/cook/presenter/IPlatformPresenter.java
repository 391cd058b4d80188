/*
 * Contract for loading platform menus, searched by keyword with a load type and page number.
 */
package com.garretix.fathercook.ui.cook.presenter;

public interface IPlatformPresenter {
    void loadPlatform();

    /**
     * @param searchContent 搜索关键词
     */
    void loadPlatformMenu(String searchContent, int loadType, int pageNum);

    void loadPlatformWithNoUse();
}
