/*
 * Contract for listing one user's edited menus by page index and size.
 */
package com.garretix.fathercook.ui.cook.presenter;

/**
 * 编辑的食谱
 */
public interface IUserMenuPresenter {
    void listUserMenu(String userId, int pageIndex, int pageSize);
}
