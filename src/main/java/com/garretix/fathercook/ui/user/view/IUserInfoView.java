/*
 * Callbacks for the profile screen, driven by IUserInfoPresenterImpl: click handlers that
 * onBtnClick selects by view id, and edit results, which always receive the fixed text "Success".
 */
package com.garretix.fathercook.ui.user.view;

public interface IUserInfoView {

    void onUserHeadClick();

    void onNicknameClick();

    void onPhoneClick();

    void onEmailClick();

    void onAreaClick();

    void onSexClick();

    void onBirthdayClick();

    void onSignatureClick();

    void onChangePwdClick();

    void onLogoutClick();

    void uploadHeadSucceed();

    void editSexSuccess(String errMsg);

    void editNicknameSuccess(String errMsg);

    void editBirthdaySuccess(String errMsg);

    void editPasswordSuccess(String msg);

    void editAddressSuccess(String msg);

    void editSignatureSuccess(String msg);

    /**
     * Also called after removeBinding succeeds, not only after logout.
     */
    void logoutSuccess(String msg);

    void uploadHeadFailure(String errMsg);

    void showLoadView(boolean show);

    void error(String errMsg);

}
