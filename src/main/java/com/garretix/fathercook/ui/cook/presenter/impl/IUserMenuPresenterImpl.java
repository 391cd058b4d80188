/*
 * Lists the menus of a given user page by page through the menu model and hands each result
 * straight to the view, without caching. With no network the view is told so and no request is
 * made.
 */
package com.garretix.fathercook.ui.cook.presenter.impl;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.MenuBean;
import com.garretix.fathercook.model.IMenuModel;
import com.garretix.fathercook.model.impl.IMenuModelImpl;
import com.garretix.fathercook.ui.cook.presenter.IUserMenuPresenter;
import com.garretix.fathercook.ui.cook.view.IUserMenuView;
import com.garretix.library.network.DataCallback;
import com.garretix.library.network.ReturnDataBean;

public class IUserMenuPresenterImpl extends BasePresenter<IUserMenuView> implements IUserMenuPresenter {

    private IMenuModel mModel;

    public IUserMenuPresenterImpl() {
        mModel = new IMenuModelImpl();
    }

    @Override
    public void listUserMenu(String userId, final int pageNum, int pageSize) {
        if (!mView.checkNet()) {
            mView.noNet();
        } else {
            mModel.listUserMenu(userId, pageNum, pageSize, new DataCallback<ReturnDataBean<MenuBean>>() {
                @Override
                public void onSuccess(ReturnDataBean<MenuBean> bean) {
                    if (mView != null) {
                        // The requested page number is passed back so the view can choose between
                        // replacing and appending; the list goes through unfiltered and may be
                        // empty or null.
                        mView.listUserMenuSuccess(pageNum, bean.getList());
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (mView != null) {
                        mView.listUserMenuFailure(message);
                    }
                }
            });
        }
    }

}
