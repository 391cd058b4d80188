/*
 * Each of the three steps on the mobile binding screen has a success callback and a failure
 * callback, and every failure carries an error text.
 */
package com.garretix.fathercook.ui.user.view;

import com.garretix.fathercook.beans.BindingBean;

public interface IBindingMobileView {

    // 获取验证码
    void getCodeSucceed();
    void getCodeFailure(String errMsg);

    // 绑定手机号
    void bindingMobileSucceed(BindingBean data);
    void bindingMobileFailure(String errMsg);

    // 获取验证图片
    void getImageSucceed(String data);
    void getImageFailure(String errMsg);

}
