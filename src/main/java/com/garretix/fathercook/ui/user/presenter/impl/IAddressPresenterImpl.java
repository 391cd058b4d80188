/*
 * Presenter behind the address list view, typed to IAddressView through BasePresenter; its
 * constructor creates the user model it keeps in mModel.
 */
package com.garretix.fathercook.ui.user.presenter.impl;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.model.IUserModel;
import com.garretix.fathercook.model.impl.IUserModelImpl;
import com.garretix.fathercook.ui.user.presenter.IAddressPresenter;
import com.garretix.fathercook.ui.user.view.IAddressView;

public class IAddressPresenterImpl extends BasePresenter<IAddressView> implements IAddressPresenter {

    private IUserModel mModel;

    public IAddressPresenterImpl() {
        mModel = new IUserModelImpl();
    }

    @Override
    public void loadAddress() {

    }
}
