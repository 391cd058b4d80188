package com.garretix.fathercook.ui.main.view;

import com.garretix.fathercook.beans.LaunchBean;

/**
 * The view type for the launch presenters: the launch page loaded, or the error.
 */
public interface ILaunchView {

    void loadLaunchSuccess(LaunchBean bean);

    void error(String msg);
}
