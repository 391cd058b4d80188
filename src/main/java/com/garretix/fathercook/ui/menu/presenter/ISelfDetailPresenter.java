/*
 * Contract with one call that loads details for the given string.
 */
package com.garretix.fathercook.ui.menu.presenter;

public interface ISelfDetailPresenter {
    void loadDetails(String self);
}
