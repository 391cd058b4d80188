/*
 * Presenter for sign-in and IP lookup. It passes requests to IUserModelImpl and reports results to
 * ILoginView, checking mView for null in every callback because the view may be gone before the
 * reply arrives.
 */
package com.garretix.fathercook.ui.account.presenter.impl;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.IPLocationBean;
import com.garretix.fathercook.beans.LoginBean;
import com.garretix.fathercook.model.IUserModel;
import com.garretix.fathercook.model.impl.IUserModelImpl;
import com.garretix.fathercook.ui.account.presenter.ILoginPresenter;
import com.garretix.fathercook.ui.account.view.ILoginView;
import com.garretix.library.network.DataCallback;

public class ILoginPresenterImpl extends BasePresenter<ILoginView> implements ILoginPresenter {

    private IUserModel mModel;

    public ILoginPresenterImpl() {
        mModel = new IUserModelImpl();
    }


    @Override
    public void login(String userName, String pwd) {
        // A success with a null LoginBean is reported as a failure with the text Failure, so
        // loginSuccess only ever receives a bean.
        mModel.login(userName, pwd, new DataCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                if (mView!= null){
                    if (loginBean != null){
                        mView.loginSuccess(loginBean);
                    }else {
                        mView.loginFailure("Failure");
                    }

                }
            }

            @Override
            public void onFailure(String msg) {

                if (mView!= null){
                    mView.loginFailure(msg);
                }
            }
        });
    }

    @Override
    public void loadIp() {

        // Shows the loading state before the request, and both callbacks hide it before reporting;
        // this first call needs an attached view.
        mView.showLoading(true);

        mModel.loadIp(new DataCallback<IPLocationBean>() {
            @Override
            public void onSuccess(IPLocationBean ipLocationBean) {
                if (mView != null){
                    mView.showLoading(false);
                    mView.loadIPSuccess(ipLocationBean);
                }
            }


            @Override
            public void onFailure(String msg) {

                if (mView != null){
                    mView.showLoading(false);
                    // The empty-string prefix turns a null msg into the text null.
                    mView.loadIPFailure(""+msg);
                }
            }
        });
    }
}
