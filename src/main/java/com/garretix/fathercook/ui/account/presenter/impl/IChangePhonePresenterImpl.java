/*
 * Handles changing the phone number in two steps through the user model. It requests and verifies
 * a code for the current number with sendMsgForOldPhone and editOldPhone, and does the same for
 * the new number with sendMsgForNewPhone and editNewPhone. The presenter keeps no state and does
 * not enforce this order, so each call goes straight to the model. Each DataCallback reports to
 * the view only when one is attached. Code requests pass the whole result bean to the view, while
 * the edit calls pass fixed strings on success and the model's failure code on failure.
 */
package com.garretix.fathercook.ui.account.presenter.impl;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.ResultCodeBean;
import com.garretix.fathercook.beans.ReturnDataObjectBean;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.model.IUserModel;
import com.garretix.fathercook.model.impl.IUserModelImpl;
import com.garretix.fathercook.ui.account.presenter.IChangePhonePresenter;
import com.garretix.fathercook.ui.account.view.IChangePhoneView;
import com.garretix.library.network.DataCallback;

/**
 * IChangePhonePresenter 接口实现
 */

public class IChangePhonePresenterImpl extends BasePresenter<IChangePhoneView> implements IChangePhonePresenter {

    private IUserModel mModel = new IUserModelImpl();

    @Override
    public void sendMsgForOldPhone(String mobile) {
        mModel.sendMsgForOldPhone(new DataCallback<ResultCodeBean>() {
            @Override
            public void onSuccess(ResultCodeBean resultCodeBean) {
                if (mView != null) {
                    // Unlike the email presenter, this success path passes the whole
                    // ResultCodeBean to the view instead of a toast string.
                    mView.getCodeSuccess(resultCodeBean);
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
    public void sendMsgForNewPhone(String mobile) {
        mModel.sendMsgForNewPhone(mobile, new DataCallback<ResultCodeBean>() {
            @Override
            public void onSuccess(ResultCodeBean resultCodeBean) {
                if (mView != null) {
                    mView.getCodeSuccess(resultCodeBean);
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
    public void editOldPhone(String mobile, String code) {
        mModel.editOldPhone(mobile, code, new DataCallback<ReturnDataObjectBean>() {
            @Override
            public void onSuccess(ReturnDataObjectBean returnDataObjectBean) {
                if (mView != null) {
                    // The reply bean is not read, and the view always receives the fixed string
                    // "next" on success.
                    mView.editOldPhoneSuccess("next");
                }
            }

            @Override
            public void onFailure(String code) {
                if (mView != null) {
                    // Here code is the model's failure code, which hides the verification code
                    // parameter of editOldPhone. Appending "" turns a null code into the string
                    // "null".
                    mView.editOldPhoneFailure(code + "");
                }
            }
        });
    }

    @Override
    public void editNewPhone(String mobile, String code) {
        mModel.editNewPhone(mobile, code, new DataCallback<ReturnDataObjectBean>() {
            @Override
            public void onSuccess(ReturnDataObjectBean returnDataObjectBean) {
                if (mView != null) {
                    mView.editNewPhoneSuccess("Success");
                }
            }

            @Override
            public void onFailure(String code) {
                if (mView != null) {
                    // Same conversion as in editOldPhone: a failure code of null reaches the view
                    // as "null".
                    mView.editNewPhoneFailure(code + "");
                }
            }
        });
    }
}
