/*
 * Loads the registration agreement through the user model and passes the protocol content to the
 * view's showAgreementWeb, or a toast string when loading fails. The result arrives through a
 * DataCallback, and both callbacks check that a view is still attached before using it.
 */
package com.garretix.fathercook.ui.account.presenter.impl;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.AgreementBean;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.model.IUserModel;
import com.garretix.fathercook.model.impl.IUserModelImpl;
import com.garretix.fathercook.ui.account.presenter.IAgreementPresenter;
import com.garretix.fathercook.ui.account.view.IAgreementView;
import com.garretix.library.network.DataCallback;

/**
 * IAgreementPresenter 接口实现
 */

public class IAgreementPresenterImpl extends BasePresenter<IAgreementView> implements IAgreementPresenter {

    private IUserModel mModel = new IUserModelImpl();

    @Override
    public void loadAgreement() {
        mModel.loadAgreement(new DataCallback<AgreementBean>() {
            @Override
            public void onSuccess(AgreementBean agreementBean) {
                if (mView != null) {
                    // A successful reply with no bean, or with no protocol, is treated as a load
                    // error. It shows the load_err toast rather than the operation_err toast that
                    // onFailure sends.
                    if (agreementBean == null
                            || agreementBean.getProtocol() == null) {
                        mView.loadFailure(ToastEnum.load_err.toast());
                        return;
                    }
                    mView.showAgreementWeb(agreementBean.getProtocol().getContent());
                }
            }

            @Override
            public void onFailure(String code) {
                if (mView != null) {
                    mView.loadFailure(ToastEnum.operation_err.toast());
                }
            }
        });
    }
}
