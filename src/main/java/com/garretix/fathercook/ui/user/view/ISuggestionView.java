/*
 * Callbacks for submitting a suggestion: a success string, or an error text.
 */
package com.garretix.fathercook.ui.user.view;

public interface ISuggestionView {

    void submitSuccess(String code);

    void submitFailure(String errorMsg);

}
