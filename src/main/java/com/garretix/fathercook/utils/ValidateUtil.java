package com.garretix.fathercook.utils;

import java.util.regex.Pattern;

/**
 * 输入校验：手机号、邮箱、密码
 */
public class ValidateUtil {

    // Digits only: input that looks like a phone number rather than an email.
    private static final Pattern PHONE = Pattern.compile("^\\d+$");
    // A mainland China mobile number: 11 digits, starting 13 to 19.
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    // 6 to 16 letters or digits, the characters PasswordKeyListener accepts.
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");

    /**
     * 是否全为数字（按手机号处理，而不是邮箱）
     */
    public static boolean isPhone(String str) {
        return str != null && PHONE.matcher(str).matches();
    }

    /**
     * 是否为有效的手机号：1 开头、第二位 3-9 的 11 位数字
     */
    public static boolean validateMobilePhone(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    /**
     * 密码：6-16 位字母或数字
     */
    public static boolean validatePassword(String pwd) {
        return pwd != null && PASSWORD.matcher(pwd).matches();
    }
}
