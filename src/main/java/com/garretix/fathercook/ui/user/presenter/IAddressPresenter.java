/*
 * Declares the single operation for loading the address list.
 */
package com.garretix.fathercook.ui.user.presenter;

public interface IAddressPresenter {
    /**
     * 加载地址列表
     */
    void loadAddress();
}
