/*
 * Callbacks a presenter uses to show an agreement page URL or report failure.
 */
package com.garretix.fathercook.ui.account.view;

public interface IAgreementView {

    void showAgreementWeb(String url);

    void loadFailure(String errMsg);
}
