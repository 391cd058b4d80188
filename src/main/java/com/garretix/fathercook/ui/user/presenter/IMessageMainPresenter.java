/*
 * Declares a check for new messages of a given int type.
 */
package com.garretix.fathercook.ui.user.presenter;

public interface IMessageMainPresenter {
    void isNewMessage(int type);
}
