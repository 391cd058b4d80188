/*
 * Declares a code request, binding a mobile number with that code, and an image fetch.
 */
package com.garretix.fathercook.ui.user.presenter;

public interface IBindingMobilePresenter {
    void getCode(String mobile);
    void bindingMobile(String mobile, String code);
    void getImage();
}
