/*
 * Drives phone binding through three IUserModel requests: asking for a verification code,
 * submitting the number with that code, and fetching an image. Each request answers the view
 * through a matching succeed or failure method. The view field comes from BasePresenter and is
 * checked for null before every callback, so a reply that arrives with no view attached is
 * dropped.
 */
package com.garretix.fathercook.ui.user.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.BindingBean;
import com.garretix.fathercook.model.IUserModel;
import com.garretix.fathercook.model.impl.IUserModelImpl;
import com.garretix.fathercook.ui.user.presenter.IBindingMobilePresenter;
import com.garretix.fathercook.ui.user.view.IBindingMobileView;
import com.garretix.library.network.DataCallback;

public class IBindingMobilePresenterImpl extends BasePresenter<IBindingMobileView> implements IBindingMobilePresenter {

    private IUserModel mModel;

    public IBindingMobilePresenterImpl() {
        mModel = new IUserModelImpl();
    }

    @Override
    public void getCode(String mobile) {
        // The success payload is ignored; only the fact that the code was sent reaches the view.
        mModel.sendMsgForBind(mobile, new DataCallback() {

            @Override
            public void onSuccess(Object o) {
                if (mView != null) {
                    mView.getCodeSucceed();
                }
            }

            @Override
            public void onFailure(String message) {
                if (mView != null) {
                    mView.getCodeFailure(message);
                }
            }
        });
    }

    @Override
    public void bindingMobile(String mobile, String code) {
        // On success the model's BindingBean is handed to the view unchanged.
        mModel.bindMobile(mobile, code, new DataCallback<BindingBean>() {

            @Override
            public void onSuccess(BindingBean bean) {
                if (mView != null) {
                    mView.bindingMobileSucceed(bean);
                }
            }

            @Override
            public void onFailure(String message) {
                if (mView != null) {
                    mView.bindingMobileFailure(message);
                }
            }
        });
    }

    @Override
    public void getImage() {
        mModel.getBindMobileImageOfAPP(new DataCallback() {

            @Override
            public void onSuccess(Object o) {
                if (mView != null) {
                    // The payload's string form is parsed as a JSON object and only its "image"
                    // field is passed on. A reply without that field yields null for the view.
                    mView.getImageSucceed(JSON.parseObject(o.toString()).getString("image"));
                }
            }

            @Override
            public void onFailure(String message) {
                if (mView != null) {
                    mView.getImageFailure(message);
                }
            }
        });
    }

}
