/*
 * Declares loading the user agreement web page, with no arguments.
 */
package com.garretix.fathercook.ui.user.presenter;

public interface IUserAgreementPresenter {
    void loadWeb();
}
