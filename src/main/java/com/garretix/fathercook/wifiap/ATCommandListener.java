package com.garretix.fathercook.wifiap;

/**
 * 模组 AT 指令的回调，由 ATCommand 在收包线程上调用
 */
public interface ATCommandListener {

    /**
     * 模组对 AT 指令的回应，例如 "+ok" 或 "+ERR=-1"
     */
    void onResponse(String response);

    void onResponseOfSendFile(String response);

    void onEnterCMDMode(boolean success);

    void onExitCMDMode(boolean success, NetworkProtocol protocol);

    void onSendFile(boolean success);

    void onReload(boolean success);

    void onReset(boolean success);
}
