/*
 * Callbacks for the instructions screen: a string to show, or an error message.
 */
package com.garretix.fathercook.ui.user.view;

public interface IInstructionsView {

    void showInstruction(String code);

    void error(String errorMsg);

}
