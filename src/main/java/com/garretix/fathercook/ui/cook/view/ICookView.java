/*
 * View contract for the cook home screen, which receives the whole home menu in one bean.
 */
package com.garretix.fathercook.ui.cook.view;

import com.garretix.fathercook.base.BaseView;
import com.garretix.fathercook.beans.HomeMenuBean;

public interface ICookView extends BaseView {

    void refreshMenu(HomeMenuBean menuBeans);

}
