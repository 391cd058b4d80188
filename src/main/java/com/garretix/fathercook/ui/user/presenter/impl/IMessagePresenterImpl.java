/*
 * Loads one page of messages of a type and decides whether the view replaces its list or appends
 * to it, and whether more pages remain. The view's network check runs first. Only after it passes
 * is the model asked, and its callback turns the paged response into view calls.
 */
package com.garretix.fathercook.ui.user.presenter.impl;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.MessageBean;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.model.IMessageModel;
import com.garretix.fathercook.model.impl.IMessageModelImpl;
import com.garretix.fathercook.ui.user.presenter.IMessagePresenter;
import com.garretix.fathercook.ui.user.view.IMessageView;
import com.garretix.library.network.DataCallback;
import com.garretix.library.network.ReturnDataBean;

public class IMessagePresenterImpl extends BasePresenter<IMessageView> implements IMessagePresenter {

    private IMessageModel mModel;

    public IMessagePresenterImpl() {
        mModel = new IMessageModelImpl();
    }

    @Override
    public void loadMessage(int type, final int pageNum, int pageSize) {
        // With no network the view gets noNet and no request is sent. This check reads mView
        // without a null test, so a view must be attached.
        if (!mView.checkNet()) {
            mView.noNet();
            return;
        }
        mModel.getMessages(type, pageNum, pageSize, new DataCallback<ReturnDataBean<MessageBean>>() {

            @Override
            public void onSuccess(ReturnDataBean<MessageBean> bean) {
                if (mView != null) {
                    if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                        boolean isNext = bean.isNext();
                        // The server's next flag is trusted only when the page is full. With
                        // pageSize 10, 4 returned items and isNext true, isNext becomes false.
                        if (isNext && bean.getList().size() < bean.getPageSize()) {
                            isNext = false;
                        }
                        // The page number from the response, not the argument, decides between
                        // replacing and appending.
                        if (bean.getPageNum() == 1) {
                            mView.replaceList(bean.getList(), isNext);
                        } else {
                            mView.addListAtEnd(bean.getList(), isNext);
                        }
                    } else {
                        // Empty results use the requested page: page 1 reports a load error for
                        // the whole list, while a later page reports only a failed extra load.
                        if (pageNum == 1) {
                            mView.loadError(ToastEnum.no_data.toast());
                        } else {
                            mView.loadListFailure(ToastEnum.no_data.toast());
                        }
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                if (mView != null) {
                    mView.loadListFailure("" + message);
                }
            }
        });
    }

}
