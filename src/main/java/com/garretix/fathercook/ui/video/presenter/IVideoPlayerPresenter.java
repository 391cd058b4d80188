/*
 * Empty interface with no members, implemented by the video player presenter.
 */
package com.garretix.fathercook.ui.video.presenter;

public interface IVideoPlayerPresenter {

}
