package com.garretix.library.utils;

/**
 * description: 登录 token，保存在 ConstantUtil 中
 */
public class TokenUtil {

    private static final String TOKEN_KEY = "qc_app_token";

    private TokenUtil() {
    }

    /** 当前 token，未登录时为 "" */
    public static String getToken() {
        return ConstantUtil.getString(TOKEN_KEY, "");
    }

    /** 保存 token，null 按 "" 保存 */
    public static void saveToken(String token) {
        ConstantUtil.writeString(TOKEN_KEY, token == null ? "" : token);
    }

    public static void clearToken() {
        ConstantUtil.writeString(TOKEN_KEY, "");
    }
}
