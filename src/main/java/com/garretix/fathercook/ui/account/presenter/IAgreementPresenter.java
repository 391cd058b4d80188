package com.garretix.fathercook.ui.account.presenter;

/**
 * 注册 以及 忘记密码 协议 接口 layer
 */

public interface IAgreementPresenter {
    /**
     * 加载协议信息
     */
    void loadAgreement();
}
