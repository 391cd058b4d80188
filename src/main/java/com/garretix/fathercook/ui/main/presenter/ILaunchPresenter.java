/*
 * Empty marker contract for the launch screen's presenter; it declares no methods.
 */
package com.garretix.fathercook.ui.main.presenter;

public interface ILaunchPresenter {

}
