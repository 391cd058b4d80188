/*
 * Declares one request that loads the instructions page.
 */
package com.garretix.fathercook.ui.user.presenter;

public interface IInstructionsPresenter {
    void loadInstruction();
}
