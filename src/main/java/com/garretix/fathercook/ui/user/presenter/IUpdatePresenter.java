/*
 * Declares a version check for a given int version.
 */
package com.garretix.fathercook.ui.user.presenter;

public interface IUpdatePresenter {
    void loadVersion(int version);
}
