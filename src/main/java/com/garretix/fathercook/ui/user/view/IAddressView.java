/*
 * View contract for the address list: beyond BaseView, it receives a whole replacement list of
 * addresses.
 */
package com.garretix.fathercook.ui.user.view;

import com.garretix.fathercook.base.BaseView;
import com.garretix.fathercook.beans.AddressBean;

import java.util.List;

public interface IAddressView extends BaseView {
    /**
     * 填充列表数据
     * @param list
     */
    void replaceList(List<AddressBean> list);
}
