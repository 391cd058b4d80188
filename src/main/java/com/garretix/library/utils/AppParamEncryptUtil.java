package com.garretix.library.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * description: 请求签名
 *
 * Each request carries qc_app_str (a random string) and qc_app_sign =
 * lowercase hex MD5 of UTF-8 (qc_app_str + appSign). The server, knowing appSign, recomputes the
 * digest to check that the request comes from the app.
 */
public class AppParamEncryptUtil {

    private static final String CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    private static final int CHAR_STR_LENGTH = 16;

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private static final SecureRandom RANDOM = new SecureRandom();

    private AppParamEncryptUtil() {
    }

    /** 生成 16 位随机字符串（数字与大小写字母） */
    public static String encryptCharStr() {
        StringBuilder sb = new StringBuilder(CHAR_STR_LENGTH);
        for (int i = 0; i < CHAR_STR_LENGTH; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    /**
     * 签名: md5(paramStr + appSign), 32 位小写十六进制. A null argument counts as "".
     */
    public static String signParamStr(String paramStr, String appSign) {
        String source = (paramStr == null ? "" : paramStr) + (appSign == null ? "" : appSign);
        return md5Hex(source);
    }

    private static String md5Hex(String source) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(source.getBytes(UTF_8));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16));
                sb.append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // every Java platform provides MD5
            throw new IllegalStateException(e);
        }
    }
}
