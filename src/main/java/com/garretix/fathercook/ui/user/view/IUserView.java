/*
 * Callbacks for the user page from IUserPresenterImpl: sign-in status or result, version check,
 * and unread-message flag.
 */
package com.garretix.fathercook.ui.user.view;

import com.garretix.fathercook.beans.SignInResBean;

public interface IUserView {

    void showLoadingDialog(boolean isShow);

    void isSignIn(SignInResBean data);

    void signInSuccess(SignInResBean data);

    void signInFailure(String message);

    void loadVersionSuccess(boolean hasVersion);

    void loadVersionFailure(String errMsg);

    void isHasMessage(boolean isHas);

}
