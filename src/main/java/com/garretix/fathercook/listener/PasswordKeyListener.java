package com.garretix.fathercook.listener;

/**
 * 同 custom.listener.PasswordKeyListener，只是包名不同
 */
public class PasswordKeyListener extends com.garretix.fathercook.custom.listener.PasswordKeyListener {
}
