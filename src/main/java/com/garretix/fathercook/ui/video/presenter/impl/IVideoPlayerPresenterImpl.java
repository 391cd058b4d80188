/*
 * Presenter typed to IVideoPlayerView through BasePresenter's type parameter. It adds no members,
 * so everything it does is inherited from BasePresenter.
 */
package com.garretix.fathercook.ui.video.presenter.impl;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.ui.video.presenter.IVideoPlayerPresenter;
import com.garretix.fathercook.ui.video.view.IVideoPlayerView;

public class IVideoPlayerPresenterImpl extends BasePresenter<IVideoPlayerView> implements IVideoPlayerPresenter {
}
