/*
 * Presenter contract for the device screen, declaring no operations.
 */
package com.garretix.fathercook.ui.user.presenter;

public interface IMyDevicePresenter {
}
