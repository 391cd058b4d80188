/*
 * Asks the message model whether new messages exist for the given type, then passes the
 * MessageMainBean result or the failure text to the view. The view comes from BasePresenter. Each
 * callback is skipped when the view is null, so a reply after detachment has no effect.
 */
package com.garretix.fathercook.ui.user.presenter.impl;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.MessageMainBean;
import com.garretix.fathercook.model.IMessageModel;
import com.garretix.fathercook.model.impl.IMessageModelImpl;
import com.garretix.fathercook.ui.user.presenter.IMessageMainPresenter;
import com.garretix.fathercook.ui.user.view.IMessageMainView;
import com.garretix.library.network.DataCallback;

public class IMessageMainPresenterImpl extends BasePresenter<IMessageMainView> implements IMessageMainPresenter{

    private IMessageModel mModel;

    public IMessageMainPresenterImpl() {
        mModel = new IMessageModelImpl();
    }

    @Override
    public void isNewMessage(int type) {
        mModel.isNewMessage(type, new DataCallback<MessageMainBean>() {

            @Override
            public void onSuccess(MessageMainBean bean) {
                if (mView != null) {
                    mView.readMessageSuccess(bean);
                }
            }

            @Override
            public void onFailure(String message) {
                if (mView != null) {
                    // "" + message makes a null message reach the view as the text "null".
                    mView.readMessageFailure("" + message);
                }
            }
        });
    }

}
