package com.garretix.fathercook.ui.user.presenter;

import com.garretix.fathercook.beans.AddressBean;

/**
 * Presenter contract for adding, updating and deleting one address.
 */
public interface IEditAddressPresenter {
    /**
     * 添加或者更新地址
     * @param bean
     */
    void save(AddressBean bean);

    /**
     * 删除地址
     * @param addrId
     */
    void del(long addrId);
}
