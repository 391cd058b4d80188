/*
 * Wraps one StartPageBean, which stays null until setStartPage is called.
 */
package com.garretix.fathercook.beans;

public class LaunchBean {
    StartPageBean startPage;

    public StartPageBean getStartPage() {
        return startPage;
    }

    public void setStartPage(StartPageBean startPage) {
        this.startPage = startPage;
    }
}
