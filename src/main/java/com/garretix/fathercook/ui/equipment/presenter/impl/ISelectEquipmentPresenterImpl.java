/*
 * Routes click ids from the equipment selection screen to the view. There is one callback for the
 * new-connection button and, for each of two equipment slots, one each for its layout, its connect
 * button and its unconnect button. Ids not listed fall to default and are ignored.
 */
package com.garretix.fathercook.ui.equipment.presenter.impl;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.ui.equipment.presenter.ISelectEquipmentPresenter;
import com.garretix.fathercook.ui.equipment.view.ISelectEquipmentView;

public class ISelectEquipmentPresenterImpl extends BasePresenter<ISelectEquipmentView> implements ISelectEquipmentPresenter {

    @Override
    public void onBtnClick(int viewId) {
        // mView is read without a null check, so a view must be attached before clicks are
        // forwarded.
        switch (viewId) {
            case R.id.btn_connect_new:
                mView.onConnectNewClick();
                break;
            case R.id.layout_equipment_1:
                mView.onEquipmentIClick();
                break;
            case R.id.btn_connect_1:
                mView.onConnectIClick();
                break;
            case R.id.btn_unconnect_1:
                mView.onUnConnectIClick();
                break;
            case R.id.layout_equipment_2:
                mView.onEquipmentIIClick();
                break;
            case R.id.btn_connect_2:
                mView.onConnectIIClick();
                break;
            case R.id.btn_unconnect_2:
                mView.onUnConnectIIClick();
                break;
            default:
                break;
        }
    }
}
