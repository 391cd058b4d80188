/*
 * Drives the change-email flow. getCodeForChangeEmail asks the user model to send a verification
 * code to an email, and changeEmail submits the email together with that code. Each model result
 * comes back through a DataCallback and is turned into a fixed toast string for the view. Nothing
 * is shown if no view is attached. The presenter keeps no state between the two calls, so the
 * caller must pass the email again along with the code.
 */
package com.garretix.fathercook.ui.account.presenter.impl;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.ReturnDataObjectBean;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.model.IUserModel;
import com.garretix.fathercook.model.impl.IUserModelImpl;
import com.garretix.fathercook.ui.account.presenter.IChangeEmailPresenter;
import com.garretix.fathercook.ui.account.view.IChangeEmailView;
import com.garretix.library.network.DataCallback;

/**
 * IChangeEmailPresenter 接口的 实现
 */

public class IChangeEmailPresenterImpl extends BasePresenter<IChangeEmailView> implements IChangeEmailPresenter {

    private IUserModel mModel = new IUserModelImpl();

    @Override
    public void getCodeForChangeEmail(String email) {
        mModel.getCodeForChangeEmail(email, new DataCallback<ReturnDataObjectBean>() {
            @Override
            public void onSuccess(ReturnDataObjectBean returnDataObjectBean) {
                // The returned bean is not read, so any successful reply shows the same
                // get_code_success toast.
                if (mView != null) {
                    mView.getCodeSuccess(ToastEnum.get_code_success.toast());
                }
            }

            @Override
            public void onFailure(String code) {
                if (mView != null) {
                    mView.getCodeFailure(ToastEnum.operation_err.toast());
                }
            }
        });
    }

    @Override
    public void changeEmail(String email, String code) {
        mModel.editEmail(email, code, new DataCallback<ReturnDataObjectBean>() {
            @Override
            public void onSuccess(ReturnDataObjectBean returnDataObjectBean) {
                if (mView != null) {
                    mView.changeEmailSuccess(ToastEnum.change_email_success.toast());
                }
            }

            // Inside this callback, code means the model's failure code and hides the verification
            // code parameter of changeEmail.
            @Override
            public void onFailure(String code) {
                if (mView != null) {
                    // The failure code is dropped. The generic operation_err toast goes to the
                    // view's error method, not to a failure method specific to email change.
                    mView.error(ToastEnum.operation_err.toast());
                }
            }
        });
    }
}
