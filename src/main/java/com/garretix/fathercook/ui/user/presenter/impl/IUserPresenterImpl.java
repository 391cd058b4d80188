/*
 * Presenter for the user page that checks or performs a sign-in, asks whether a newer app version
 * exists and whether unread messages exist, and passes each result to an IUserView. Every request
 * is asynchronous, and its callbacks skip the view when mView is null. Sign-in uses the model held
 * in a field, while the version and message checks create a fresh model object on each call.
 */
package com.garretix.fathercook.ui.user.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.MessageMainBean;
import com.garretix.fathercook.beans.SignInResBean;
import com.garretix.fathercook.model.IUserModel;
import com.garretix.fathercook.model.impl.IMainModelImpl;
import com.garretix.fathercook.model.impl.IMessageModelImpl;
import com.garretix.fathercook.model.impl.IUserModelImpl;
import com.garretix.fathercook.ui.user.presenter.IUserPresenter;
import com.garretix.fathercook.ui.user.view.IUserView;
import com.garretix.fathercook.utils.NetConnUtil;
import com.garretix.library.network.DataCallback;

public class IUserPresenterImpl extends BasePresenter<IUserView> implements IUserPresenter {

    private IUserModel mModel = new IUserModelImpl();

    @Override
    public void signIn(final int signInFlag) {
        // With no connection the method returns without a request or any view callback, so
        // showLoadingDialog(false) is not called on this path.
        if (NetConnUtil.isConnected()) {
            mModel.signIn(signInFlag, new DataCallback<SignInResBean>() {
                @Override
                public void onSuccess(SignInResBean data) {
                    if (mView != null) {
                        mView.showLoadingDialog(false);
                        if (data != null) {
                            // 判断是否为签到请求
                            if (signInFlag == 0) {
                                // A flag of 0 is treated as a status query and reported through
                                // isSignIn; any other value, for example 1, counts as an actual
                                // sign-in and goes to signInSuccess.
                                mView.isSignIn(data);
                            } else {
                                mView.signInSuccess(data);
                            }
                        } else {
                            // A successful reply without data is still reported as a failure.
                            mView.signInFailure("failure!");
                        }
                    }
                }

                @Override
                public void onFailure(String errorMessage) {
                    if (mView != null) {
                        mView.signInFailure("" + errorMessage);
                    }
                }
            });
        }
    }

    @Override
    public void loadVersion(int version) {
        // The version is sent as text, so 12 becomes "12". The untyped callback gets a raw object
        // whose string form is parsed as JSON; for example, {"hasLatest":true} yields
        // loadVersionSuccess(true).
        new IMainModelImpl().checkVersion("" + version, new DataCallback() {

            @Override
            public void onSuccess(Object data) {
                if (mView != null) {
                    mView.loadVersionSuccess(JSON.parseObject(data.toString())
                            .getBoolean("hasLatest"));
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                if (mView != null) {
                    mView.loadVersionFailure(errorMessage);
                }
            }
        });
    }

    @Override
    public void isNewMessage(int userId) {
        new IMessageModelImpl().isNewMessage(userId, new DataCallback<MessageMainBean>() {

            @Override
            public void onSuccess(MessageMainBean data) {
                if (mView != null) {
                    if (data != null) {
                        boolean isHas = false;
                        // Any one of the three new-message flags is enough; a null reply and a
                        // failed request are both reported as no messages.
                        if (data.isNewCookBookMessage() || data.isNewSysMessage() || data.isNewWealthMessage()) {
                            isHas = true;
                        }
                        mView.isHasMessage(isHas);
                    } else {
                        mView.isHasMessage(false);
                    }
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                if (mView != null) {
                    mView.isHasMessage(false);
                }
            }
        });
    }
}
