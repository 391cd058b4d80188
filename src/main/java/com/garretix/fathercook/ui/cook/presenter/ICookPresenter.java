/*
 * Contract for loading the home menu for a given special code.
 */
package com.garretix.fathercook.ui.cook.presenter;

/**
 * 首页
 */
public interface ICookPresenter {
    void loadHomeMenu(String specialCode);
}
