/*
 * Declares three requests: sign-in with an int argument, a version check, and a check for new
 * messages by type.
 */
package com.garretix.fathercook.ui.user.presenter;

public interface IUserPresenter {
    void signIn(int signIn);

    void loadVersion(int version);

    void isNewMessage(int type);
}
