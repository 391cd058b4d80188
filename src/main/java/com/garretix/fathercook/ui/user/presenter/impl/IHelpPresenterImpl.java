/*
 * Adds nothing to BasePresenter; it gives the help view a presenter of the IHelpPresenter type.
 */
package com.garretix.fathercook.ui.user.presenter.impl;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.ui.user.presenter.IHelpPresenter;
import com.garretix.fathercook.ui.user.view.IHelpView;

public class IHelpPresenterImpl extends BasePresenter<IHelpView> implements IHelpPresenter{
}
