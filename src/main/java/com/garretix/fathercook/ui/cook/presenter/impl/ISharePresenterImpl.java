/*
 * Presenter for the share screen that adds no behavior beyond the view binding inherited from
 * BasePresenter.
 */
package com.garretix.fathercook.ui.cook.presenter.impl;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.ui.cook.presenter.ISharePresenter;
import com.garretix.fathercook.ui.cook.view.IShareView;

public class ISharePresenterImpl extends BasePresenter<IShareView> implements ISharePresenter {
    public ISharePresenterImpl() {
    }
}
