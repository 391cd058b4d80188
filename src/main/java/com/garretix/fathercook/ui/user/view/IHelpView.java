/*
 * Empty interface for the help screen; it declares no callbacks.
 */
package com.garretix.fathercook.ui.user.view;

public interface IHelpView {

}
