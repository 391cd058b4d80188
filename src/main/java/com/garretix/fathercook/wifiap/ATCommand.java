/*
 * Talks to the module over a UdpUnicast, replacing that unicast's receive listener with its own.
 * enterCMDMode sets a flag under mLock so the next reply counts as the module's answer and is not
 * passed on; at other times each packet is decoded to a string and handed to
 * ATCommandListener.onResponse.
 */
package com.garretix.fathercook.wifiap;

import android.util.Log;

/**
 * 模组的 AT 指令：enterCMDMode 发 "HF-A11ASSISTHREAD"，模组回应后发 "+ok" 进入指令模式；
 * 之后 send 的指令的回应交给 ATCommandListener.onResponse
 */
public class ATCommand {

    private static final String TAG = "ATCommand";
    /**
     * Three tries of up to 1000 ms each, so failure is reported after about three seconds at most.
     */
    private static final int ENTER_TRIES = 3;
    private static final int ENTER_WAIT = 1000;

    private final UdpUnicast mUdpUnicast;
    private ATCommandListener mListener;
    private final Object mLock = new Object();
    /**
     * Shared by the receiving thread and the caller of enterCMDMode; read and written only while
     * holding mLock.
     */
    private boolean isWaitingModule = false;
    private boolean isModuleAnswered = false;

    public ATCommand(UdpUnicast udpUnicast) {
        mUdpUnicast = udpUnicast;
        mUdpUnicast.setListener(new UdpUnicast.UdpUnicastListener() {
            @Override
            public void onReceived(byte[] data, int length) {
                // Decoded with the platform charset.
                String text = new String(data, 0, length);
                synchronized (mLock) {
                    // While waiting, any reply counts as the module's answer and its text is
                    // dropped.
                    if (isWaitingModule) {
                        isModuleAnswered = true;
                        mLock.notifyAll();
                        return;
                    }
                }
                if (mListener != null) {
                    mListener.onResponse(text);
                }
            }
        });
    }

    public void setListener(ATCommandListener listener) {
        mListener = listener;
    }

    /**
     * 阻塞，在后台线程调用；结果由 onEnterCMDMode 报告
     */
    public void enterCMDMode() {
        boolean success = false;
        // The loop stops early once a try is answered.
        for (int i = 0; i < ENTER_TRIES && !success; i++) {
            synchronized (mLock) {
                isWaitingModule = true;
                isModuleAnswered = false;
                // If the send fails there is no wait, and that try counts as failed at once.
                if (mUdpUnicast.send(APUtils.CMD_SCAN_MODULES)) {
                    try {
                        // wait releases mLock so the receive callback can set the flag; it returns
                        // on notifyAll or after the timeout.
                        mLock.wait(ENTER_WAIT);
                    } catch (InterruptedException e) {
                        Log.e(TAG, "enterCMDMode interrupted");
                    }
                }
                // Read before the lock is released, so a late reply after this point goes to
                // onResponse instead.
                success = isModuleAnswered;
                isWaitingModule = false;
            }
        }
        if (success) {
            // Success in the end also requires "+ok" to be sent.
            success = mUdpUnicast.send("+ok");
        }
        Log.e(TAG, "enterCMDMode " + success);
        // Called on the thread that ran enterCMDMode.
        if (mListener != null) {
            mListener.onEnterCMDMode(success);
        }
    }

    /**
     * Gives the unicast's send result; any reply arrives later through onResponse.
     */
    public boolean send(String cmd) {
        return mUdpUnicast.send(cmd);
    }
}
