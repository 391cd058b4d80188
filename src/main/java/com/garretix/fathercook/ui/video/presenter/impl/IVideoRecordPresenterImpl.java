/*
 * Presenter typed to IVideoRecordView through BasePresenter's type parameter. It adds no members,
 * so everything it does is inherited from BasePresenter.
 */
package com.garretix.fathercook.ui.video.presenter.impl;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.ui.video.presenter.IVideoRecordPresenter;
import com.garretix.fathercook.ui.video.view.IVideoRecordView;

public class IVideoRecordPresenterImpl extends BasePresenter<IVideoRecordView> implements IVideoRecordPresenter {

}
