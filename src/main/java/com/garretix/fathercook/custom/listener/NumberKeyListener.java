/*
 * Lets only the ten ASCII digits be typed, and asks the keyboard for a numeric layout. The Android
 * base class drops every other character.
 */
package com.garretix.fathercook.custom.listener;

import android.text.InputType;

/**
 * 只接受数字的输入框（手机号、验证码）
 */
public class NumberKeyListener extends android.text.method.NumberKeyListener {

    /**
     * Returned as the same array each time; the base class checks each typed character against it.
     */
    private static final char[] ACCEPTED = "0123456789".toCharArray();

    @Override
    protected char[] getAcceptedChars() {
        return ACCEPTED;
    }

    @Override
    public int getInputType() {
        return InputType.TYPE_CLASS_NUMBER;
    }
}
