/*
 * Callbacks for a screen that shows the mall page and receives a web token.
 */
package com.garretix.fathercook.ui.malls.view;

import com.garretix.fathercook.beans.WebTokenBean;

public interface IMallsWebView {
    void showMallsWeb(String webURL);
    void loadTokenSuccess(WebTokenBean tokenBean);
}
