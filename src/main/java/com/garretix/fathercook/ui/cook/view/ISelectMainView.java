/*
 * Tab-switching contract for the main screen; unlike the other views it does not extend BaseView.
 */
package com.garretix.fathercook.ui.cook.view;

public interface ISelectMainView {
    void switchFood();

    void switchCuisine();

    void switchHot();

    void switchPlatform();

    void switchMine();
}
