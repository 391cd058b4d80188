/*
 * Callbacks for login and IP lookup results, plus a loading toggle that the presenter sets around
 * the lookup.
 */
package com.garretix.fathercook.ui.account.view;

import com.garretix.fathercook.beans.IPLocationBean;
import com.garretix.fathercook.beans.LoginBean;

public interface ILoginView {

    void loginSuccess(LoginBean loginBean);
    void loginFailure(String msg);


    void loadIPSuccess(IPLocationBean ipLocationBean);
    void loadIPFailure(String msg);

    void showLoading(boolean show);
}
