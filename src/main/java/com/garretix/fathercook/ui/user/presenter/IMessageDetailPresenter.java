/*
 * Declares loading one message's web page by its long id.
 */
package com.garretix.fathercook.ui.user.presenter;

public interface IMessageDetailPresenter {
    void loadWeb(long mid);
}
