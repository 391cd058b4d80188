/*
 * Single callback that gives the user agreement screen a URL to show.
 */
package com.garretix.fathercook.ui.user.view;

public interface IUserAgreementView {

    void showWeb(String url);

}
