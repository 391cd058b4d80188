/*
 * Stores and reads the push registration ID through ConstantUtil under one fixed key; before
 * anything is saved, reading returns an empty string.
 */
package com.garretix.fathercook.jpush;

import com.garretix.library.utils.ConstantUtil;

/**
 * 推送注册 ID 的保存与读取
 */
public class JPushUtil {

    private static final String REGISTRATION_ID = "REGISTRATION_ID";

    public static void saveRegistrationId(String regId) {
        ConstantUtil.writeString(REGISTRATION_ID, regId);
    }

    public static String getRegistrationId() {
        return ConstantUtil.getString(REGISTRATION_ID, "");
    }
}
