package com.garretix.fathercook.ui.malls.presenter;

/**
 * Presenter contract for the mall web page: fetch a web token, then build the page address from a
 * page path and that token.
 */
public interface IMallsWebPresenter {

    void loadWebToken();

    void loadMallsWeb(String webIndex, String token);
}
