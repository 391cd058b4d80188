/*
 * Contract for loading the main food classification list by query type.
 */
package com.garretix.fathercook.ui.cook.presenter;

/**
 * 食材总分类
 */
public interface ICuisinePresenter {
    void loadCuisine(int queryType);
}
