/*
 * Empty interface with no members, implemented by the video preview presenter.
 */
package com.garretix.fathercook.ui.video.presenter;

public interface IVideoPreviewPresenter {
}
