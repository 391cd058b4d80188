/*
 * Empty interface with no members, implemented by the video record presenter.
 */
package com.garretix.fathercook.ui.video.presenter;

public interface IVideoRecordPresenter {
}
