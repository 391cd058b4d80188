/*
 * Empty view contract for the share screen, not extending BaseView.
 */
package com.garretix.fathercook.ui.cook.view;

public interface IShareView {
}
