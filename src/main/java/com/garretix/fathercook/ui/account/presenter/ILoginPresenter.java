/*
 * Actions the login screen asks of its presenter.
 */
package com.garretix.fathercook.ui.account.presenter;

public interface ILoginPresenter {

    void login(String userName,String pwd);

    void loadIp();
}
