/*
 * Stand-in for the HiFlying SmartLink SDK (com.hiflying.smartlink), the Wi-Fi module's set-up library, which no
 * registry serves. Written for this project with only the members the app calls. See v7.MulticastSmartLinker.
 */
package com.hiflying.smartlink;

import android.content.Context;

/**
 * Sends the Wi-Fi name and password to a module in SmartLink mode and reports the module that answers.
 */
public interface ISmartLinker {

    void setTimeoutPeriod(int timeoutPeriod);

    void setOnSmartLinkListener(OnSmartLinkListener listener);

    void start(Context context, String password, String ssid) throws Exception;

    void stop();
}
