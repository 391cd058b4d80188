/*
 * Contract with one call that loads cuisine data, given a cache flag.
 */
package com.garretix.fathercook.ui.menu.presenter;

public interface ICuisinePopPresenter {
    void loadCuisine(int cacheIsFirst);
}
