package com.garretix.fathercook.ui.account.presenter;

/**
 * 修改邮箱 接口层
 */

public interface IChangeEmailPresenter {
    /**
     * 修改邮箱 获取验证码
     *
     * @param email 邮箱
     */
    void getCodeForChangeEmail(String email);

    /**
     * 修改邮箱
     *
     * @param email 邮箱
     * @param code  验证码
     */
    void changeEmail(String email, String code);

}
