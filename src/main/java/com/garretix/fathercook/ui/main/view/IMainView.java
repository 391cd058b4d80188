/*
 * View contract for the main screen: switch among four tabs and report version-check results.
 */
package com.garretix.fathercook.ui.main.view;

public interface IMainView {

    void switchCook();

    void switchMenu();

    void switchMalls();

    void switchUser();

    void checkVersion(boolean has, String f);

    void checkVersionError(String err);
}
