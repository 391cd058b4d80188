/*
 * Listener that receives one boolean flag for a device's start-or-pause state.
 */
package com.garretix.fathercook.device;

public interface InitStateCallback {
    public void onStartOrPause(boolean startOrPause);
}
