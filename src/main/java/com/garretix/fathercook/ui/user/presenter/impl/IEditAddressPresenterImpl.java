/*
 * Presenter for address editing; save picks between adding and updating from the bean's id.
 */
package com.garretix.fathercook.ui.user.presenter.impl;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.AddressBean;
import com.garretix.fathercook.ui.user.presenter.IEditAddressPresenter;
import com.garretix.fathercook.ui.user.view.IEditAddressView;

public class IEditAddressPresenterImpl extends BasePresenter<IEditAddressView> implements IEditAddressPresenter {
    @Override
    public void save(AddressBean bean) {
        // An id of 0 means the address is new and goes to add; any other id goes to update. A null
        // bean throws NullPointerException here.
        if (bean.getId() == 0) {
            add(bean);
        } else {
            update(bean);
        }
    }

    @Override
    public void del(long addrId) {

    }

    /**
     * 添加地址
     *
     * @param bean
     */
    private void add(AddressBean bean) {

    }

    /**
     * 更新地址
     *
     * @param bean
     */
    private void update(AddressBean bean) {

    }
}
