/*
 * Contract for loading the user's own menus one page at a time.
 */
package com.garretix.fathercook.ui.cook.presenter;

/**
 * 我的
 */
public interface IMinePresenter {
    void loadMineMenu(int pageNum,int pageSize);
}
