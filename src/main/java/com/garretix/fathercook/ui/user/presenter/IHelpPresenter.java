/*
 * Declares no methods; it serves only as the help presenter's type.
 */
package com.garretix.fathercook.ui.user.presenter;

public interface IHelpPresenter {
}
