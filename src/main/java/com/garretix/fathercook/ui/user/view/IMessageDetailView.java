/*
 * Single callback that gives the message detail screen a URL to display.
 */
package com.garretix.fathercook.ui.user.view;

public interface IMessageDetailView {

    void showWeb(String url);

}
