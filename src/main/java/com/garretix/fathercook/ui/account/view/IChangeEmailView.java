/*
 * Callbacks reporting code requests and email changes, success or error, back to the screen.
 */
package com.garretix.fathercook.ui.account.view;

public interface IChangeEmailView {

    void getCodeSuccess(String successMsg);

    void getCodeFailure(String errMsg);

    void changeEmailSuccess(String successMsg);

    void error(String errMsg);
}
