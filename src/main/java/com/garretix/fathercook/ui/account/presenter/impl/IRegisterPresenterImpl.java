/*
 * Presenter for registration. It forwards code requests and sign-up calls to IUserModelImpl and
 * reports each result to the attached IRegisterView. Every callback checks mView for null, since
 * results arrive asynchronously and the view may have gone. Failure messages are concatenated with
 * an empty string, so a null message reaches the view as the text null.
 */
package com.garretix.fathercook.ui.account.presenter.impl;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.ResultCodeBean;
import com.garretix.fathercook.beans.ReturnDataObjectBean;
import com.garretix.fathercook.model.IUserModel;
import com.garretix.fathercook.model.impl.IUserModelImpl;
import com.garretix.fathercook.ui.account.presenter.IRegisterPresenter;
import com.garretix.fathercook.ui.account.view.IRegisterView;
import com.garretix.library.network.DataCallback;

public class IRegisterPresenterImpl extends BasePresenter<IRegisterView> implements IRegisterPresenter {

    private IUserModel mModel;

    public IRegisterPresenterImpl() {
        mModel = new IUserModelImpl();
    }

    @Override
    public void getCodeByMobile(String phone) {
        // The phone code comes back as a ResultCodeBean and is handed to getMobileCodeSuccess.
        mModel.getCode(phone, new DataCallback<ResultCodeBean>() {
            @Override
            public void onSuccess(ResultCodeBean resultCodeBean) {
                if (mView != null){
                    mView.getMobileCodeSuccess(resultCodeBean);
                }
            }

            @Override
            public void onFailure(String msg) {

                if (mView != null){
                    mView.getCodeFailure(""+msg);
                }

            }
        });
    }

    @Override
    public void getCodeByEmail(String email) {
        // Email codes use getCodeForChangeEmail, whose success carries no data to the view, unlike
        // the phone path; both paths share getCodeFailure.
        mModel.getCodeForChangeEmail(email, new DataCallback<ReturnDataObjectBean>() {
            @Override
            public void onSuccess(ReturnDataObjectBean returnDataObjectBean) {

                if (mView != null){
                    mView.getCodeSuccess();
                }
            }

            @Override
            public void onFailure(String msg) {
                if (mView != null){
                    mView.getCodeFailure(""+msg);
                }

            }
        });
    }

    @Override
    public void registerByPhone(String phone, String code, String pwd, String nickname) {
        // The model call carries phone, code, password and nickname in that order; success has no
        // payload.
        mModel.registerByPhone(phone, code, pwd, nickname, new DataCallback<ReturnDataObjectBean>() {
            @Override
            public void onSuccess(ReturnDataObjectBean returnDataObjectBean) {
                if (mView != null){
                    mView.registerSuccess();
                }
            }

            @Override
            public void onFailure(String msg) {
                if (mView != null){
                    mView.registerFailure(""+msg);
                }
            }
        });
    }

    @Override
    public void registerByEmail(String email, String code, String pwd, String nickname) {
        // Uses the same view callbacks as phone registration, so the view cannot tell the two
        // apart.
        mModel.registerByPhone(email, code, pwd, nickname,new DataCallback<ReturnDataObjectBean>() {
            @Override
            public void onSuccess(ReturnDataObjectBean returnDataObjectBean) {
                if (mView != null){
                    mView.registerSuccess();
                }
            }

            @Override
            public void onFailure(String msg) {
                if (mView != null){
                    mView.registerFailure(""+msg);
                }
            }
        });
    }

    /**
     * Routes a button id to the matching view handler; ids other than btn_get_code and
     * btn_register are ignored. mView is not checked here, so a view must be attached when clicks
     * arrive.
     */
    @Override
    public void onBtnClick(int viewId) {

        if (viewId == R.id.btn_get_code){

            mView.onGetCodeClick();

        }else if (viewId == R.id.btn_register){

            mView.onRegisterClick();

        }
    }
}
