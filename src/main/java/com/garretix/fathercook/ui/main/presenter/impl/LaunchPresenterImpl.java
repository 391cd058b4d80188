/*
 * Presenter for the launch screen, bound to ILaunchView, that adds nothing to its base presenter.
 */
package com.garretix.fathercook.ui.main.presenter.impl;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.ui.main.presenter.ILaunchPresenter;
import com.garretix.fathercook.ui.main.view.ILaunchView;

public class LaunchPresenterImpl extends BasePresenter<ILaunchView> implements ILaunchPresenter {

}
