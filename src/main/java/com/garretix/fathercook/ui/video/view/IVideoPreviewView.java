/*
 * Empty view interface with no members, implemented by VideoPreviewActivity.
 */
package com.garretix.fathercook.ui.video.view;

public interface IVideoPreviewView {
}
