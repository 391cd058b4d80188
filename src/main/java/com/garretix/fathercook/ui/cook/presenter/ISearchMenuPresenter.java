/*
 * Contract for loading hot search terms and the search history.
 */
package com.garretix.fathercook.ui.cook.presenter;

public interface ISearchMenuPresenter {
    void loadHot();

    void loadHistory();
}
