/*
 * Actions the registration screen asks of its presenter: code requests, sign-up by phone or email,
 * and button routing.
 */
package com.garretix.fathercook.ui.account.presenter;

public interface IRegisterPresenter {

    void getCodeByMobile(String phone);
    void getCodeByEmail(String email);


    void registerByPhone(String phone,String code,String pwd,String nickname);
    void registerByEmail(String email,String code,String pwd,String nickname);

    void onBtnClick(int viewId);
}
