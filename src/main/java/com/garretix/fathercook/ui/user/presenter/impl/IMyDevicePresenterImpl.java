/*
 * Presenter for the device screen, typed to IMyDeviceView through BasePresenter, adding no
 * behaviour of its own.
 */
package com.garretix.fathercook.ui.user.presenter.impl;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.ui.user.presenter.IMyDevicePresenter;
import com.garretix.fathercook.ui.user.view.IMyDeviceView;

public class IMyDevicePresenterImpl extends BasePresenter<IMyDeviceView> implements IMyDevicePresenter {
}
