package com.garretix.fathercook.ui.main.view;

/**
 * Declares no methods; it serves as the view type for LaunchPresenterImpl.
 */
public interface ILaunchView {

}
