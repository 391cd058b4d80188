/*
 * Actions the forgotten-password screen asks of its presenter.
 */
package com.garretix.fathercook.ui.account.presenter;

public interface IForgotPwdPresenter {

    void getCode(String phone);

    void resetPwd(String userName,String pwd, String code);
}
