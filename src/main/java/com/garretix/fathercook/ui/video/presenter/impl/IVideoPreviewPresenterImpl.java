/*
 * Presenter typed to IVideoPreviewView through BasePresenter's type parameter. It adds no members,
 * and VideoPreviewActivity creates one in initPresenter.
 */
package com.garretix.fathercook.ui.video.presenter.impl;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.ui.video.presenter.IVideoPreviewPresenter;
import com.garretix.fathercook.ui.video.view.IVideoPreviewView;

public class IVideoPreviewPresenterImpl extends BasePresenter<IVideoPreviewView> implements IVideoPreviewPresenter {
}
