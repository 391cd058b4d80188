package com.garretix.fathercook.ui.equipment.view;

public interface ISelectEquipmentView {
    void onConnectIClick();
    void onUnConnectIClick();
    void onConnectIIClick();
    void onUnConnectIIClick();
    void onEquipmentIClick();
    void onEquipmentIIClick();
    void onConnectNewClick();
}
