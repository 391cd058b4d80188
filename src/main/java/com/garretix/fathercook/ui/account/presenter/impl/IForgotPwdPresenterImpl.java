/*
 * Presenter for the forgotten-password screen. It asks IUserModelImpl for a code for an existing
 * account or for a password reset, then reports each outcome to the attached IForgotPwdView. Each
 * callback skips the report when mView is null, since the reply arrives later and the view may be
 * gone.
 */
package com.garretix.fathercook.ui.account.presenter.impl;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.ResultCodeBean;
import com.garretix.fathercook.beans.ReturnDataObjectBean;
import com.garretix.fathercook.model.IUserModel;
import com.garretix.fathercook.model.impl.IUserModelImpl;
import com.garretix.fathercook.ui.account.presenter.IForgotPwdPresenter;
import com.garretix.fathercook.ui.account.view.IForgotPwdView;
import com.garretix.library.network.DataCallback;

public class IForgotPwdPresenterImpl extends BasePresenter<IForgotPwdView> implements IForgotPwdPresenter {

    private IUserModel mModel;

    public IForgotPwdPresenterImpl() {
        mModel = new IUserModelImpl();
    }

    @Override
    public void getCode(String phone) {
        // getCodeForExist is used here, not the sign-up code request; the ResultCodeBean reaches
        // the view unchanged, and the view decides whether its code is usable.
        mModel.getCodeForExist(phone, new DataCallback<ResultCodeBean>() {
            @Override
            public void onSuccess(ResultCodeBean resultCodeBean) {
                if (mView != null){
                    mView.getCodeSuccess(resultCodeBean);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (mView != null){
                    // Concatenating with an empty string makes a null msg arrive as the text null.
                    mView.getCodeFailure(""+msg);
                }
            }
        });
    }

    @Override
    public void resetPwd(String userName, String pwd, String code) {

        mModel.resetPwdForForgetPwd(userName, pwd, code, new DataCallback<ReturnDataObjectBean>() {
            @Override
            public void onSuccess(ReturnDataObjectBean returnDataObjectBean) {
                if (mView != null){
                    mView.changeSuccess();
                }
            }

            @Override
            public void onFailure(String msg) {

                if (mView != null){
                    // Unlike the code path, the message is passed as is, so the view may receive
                    // null.
                    mView.changeFailure(msg);
                }
            }
        });
    }
}
