/*
 * Empty view interface with no members, used to type the player presenter.
 */
package com.garretix.fathercook.ui.video.view;

public interface IVideoPlayerView {
}
