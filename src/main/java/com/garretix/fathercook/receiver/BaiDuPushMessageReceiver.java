/*
 * Declares only a log tag and a static int initialised to 10.
 */
package com.garretix.fathercook.receiver;

/**
 * 百度推送消息接收工具
 */
public class BaiDuPushMessageReceiver {

    private String TAG = BaiDuPushMessageReceiver.class.getSimpleName();
    
    private static int id = 10;
}
