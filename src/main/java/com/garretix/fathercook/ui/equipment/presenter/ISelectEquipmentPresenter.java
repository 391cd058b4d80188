/*
 * Presenter hook that receives a clicked view's id.
 */
package com.garretix.fathercook.ui.equipment.presenter;

public interface ISelectEquipmentPresenter {
    void onBtnClick(int viewId);
}
