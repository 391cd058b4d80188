/*
 * Listener for a device search, told on completion, on timeout, and per linked module.
 */
package com.garretix.fathercook.device;

import com.hiflying.smartlink.SmartLinkedModule;

public interface FindDeviceCallback {
    public void onCompleted();

    public void onTimeOut();

    public void onConnect(SmartLinkedModule module);
}
