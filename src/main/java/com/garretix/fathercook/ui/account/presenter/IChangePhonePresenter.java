package com.garretix.fathercook.ui.account.presenter;

/**
 * 修改电话 开放接口
 */

public interface IChangePhonePresenter {

    /**
     * 发送验证码 给当前电话号码
     *
     * @param mobile 当前电话号码
     */
    void sendMsgForOldPhone(String mobile);

    /**
     * 发送验证码 给新电话号码
     *
     * @param mobile 新电话号码
     */
    void sendMsgForNewPhone(String mobile);

    /**
     * 修改当前号码
     *
     * @param mobile 当前手机号
     * @param code   当前手机号 验证码
     */
    void editOldPhone(String mobile, String code);

    /**
     * 修改新号码
     *
     * @param mobile 新手机号
     * @param code   新手机号 验证码
     */
    void editNewPhone(String mobile, String code);

}
