/*
 * Declares the profile actions: logout; edits to head image, nickname, address, birthday,
 * password, sex and signature; removing a binding; a button click by position; and a file upload.
 */
package com.garretix.fathercook.ui.user.presenter;

public interface IUserInfoPresenter {
    void logout();

    void editHeadImage(String headImagePath);

    void editNickname(String nickname);

    void editAddress(String provinceName, String cityName);

    void editBirthday(int year, int month, int day);

    void editPassword(String oldPassword, String password);

    void removeBinding();

    void onBtnClick(int position);

    void uploadFile(String path);

    void editSex(int sex);

    void editSignature(String signature);
}
