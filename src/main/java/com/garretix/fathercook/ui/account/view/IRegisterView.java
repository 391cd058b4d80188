/*
 * Callbacks for code and sign-up results, and the handlers the presenter calls for routed button
 * clicks.
 */
package com.garretix.fathercook.ui.account.view;

import com.garretix.fathercook.beans.ResultCodeBean;

public interface IRegisterView {

    void getMobileCodeSuccess(ResultCodeBean resultCodeBean);
    void getCodeSuccess();
    void getCodeFailure(String msg);


    void registerSuccess();
    void registerFailure(String msg);


    void onGetCodeClick();
    void onRegisterClick();

}
