/*
 * Callbacks for a version check: whether a newer version exists, with its message, or an error.
 */
package com.garretix.fathercook.ui.user.view;

public interface IUpdateView {

    void loadVersionSuccess(boolean hasLatest, String updateMessage);
    void loadVersionFailure(String errorMsg);

}
