/*
 * Callbacks through which the presenter reports code-request and password-change results.
 */
package com.garretix.fathercook.ui.account.view;

import com.garretix.fathercook.beans.ResultCodeBean;

public interface IForgotPwdView {

    void getCodeSuccess(ResultCodeBean resultCodeBean);
    void getCodeFailure(String msg);

    void changeSuccess();
    void changeFailure(String msg);
}
