/*
 * Declares one request that loads the area list for a view.
 */
package com.garretix.fathercook.ui.user.presenter;

public interface IAreaPresenter {
    void loadArea();
}
