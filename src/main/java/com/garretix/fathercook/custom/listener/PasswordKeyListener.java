/*
 * Lets only ASCII letters and digits be typed, and reports a masked text input type, so spaces and
 * symbols never reach the field.
 */
package com.garretix.fathercook.custom.listener;

import android.text.InputType;

/**
 * 密码输入框只接受字母和数字（EditText.setKeyListener）
 */
public class PasswordKeyListener extends android.text.method.NumberKeyListener {

    /**
     * 62 characters: ten digits, then lower-case and upper-case letters.
     */
    private static final char[] ACCEPTED = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getAcceptedChars() {
        return ACCEPTED;
    }

    @Override
    public int getInputType() {
        return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
    }
}
