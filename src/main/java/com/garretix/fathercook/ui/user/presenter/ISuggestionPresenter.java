/*
 * Declares submitting a suggestion given as a text string.
 */
package com.garretix.fathercook.ui.user.presenter;

public interface ISuggestionPresenter {
    void submitSuggestion(String content);
}
