/*
 * Callbacks for a phone change: code requests, then checking the old number and the new one, each
 * with success or failure.
 */
package com.garretix.fathercook.ui.account.view;

import com.garretix.fathercook.beans.ResultCodeBean;

public interface IChangePhoneView {

    void getCodeSuccess(ResultCodeBean model);

    void getCodeFailure(String errMsg);

    void editOldPhoneSuccess(String successMsg);

    void editOldPhoneFailure(String errMsg);

    void editNewPhoneSuccess(String successMsg);

    void editNewPhoneFailure(String errMsg);
}
