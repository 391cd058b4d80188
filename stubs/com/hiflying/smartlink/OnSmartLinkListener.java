/*
 * Stand-in for the HiFlying SmartLink SDK (com.hiflying.smartlink), the Wi-Fi module's set-up library, which no
 * registry serves. Written for this project with only the members the app calls.
 */
package com.hiflying.smartlink;

/**
 * Called on the main thread: onLinked for each module found, then onCompleted; onTimeOut when none answered.
 */
public interface OnSmartLinkListener {

    void onLinked(SmartLinkedModule module);

    void onCompleted();

    void onTimeOut();
}
