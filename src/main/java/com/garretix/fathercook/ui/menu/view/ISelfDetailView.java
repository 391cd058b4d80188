/*
 * Receives loaded details; loadError, noNet and checkNet, which presenters call on it, come from
 * BaseView.
 */
package com.garretix.fathercook.ui.menu.view;

import com.garretix.fathercook.base.BaseView;
import com.garretix.fathercook.beans.MenuDetailsBean;

public interface ISelfDetailView extends BaseView {

    void loadMenuDetailsSuccess(MenuDetailsBean detailsBean);

}
