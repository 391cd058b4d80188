/*
 * View contract for the device screen, declaring no callbacks.
 */
package com.garretix.fathercook.ui.user.view;

public interface IMyDeviceView {
}
