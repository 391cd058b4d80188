/*
 * Empty view interface with no members, used to type the record presenter.
 */
package com.garretix.fathercook.ui.video.view;

public interface IVideoRecordView {
}
