/*
 * Paged menu list callbacks with hasMore and a refresh-tagged error. It also has notifyItemImg,
 * which passes a list of NoImgPlatformBean entries to the view.
 */
package com.garretix.fathercook.ui.menu.view;

import com.garretix.fathercook.base.BaseView;
import com.garretix.fathercook.beans.MenuBean;
import com.garretix.fathercook.beans.NoImgPlatformBean;

import java.util.List;

public interface ISelectMenuView extends BaseView{

    void replaceList(List<MenuBean> menuBeanList, boolean hasMore);

    void addListAtEnd(List<MenuBean> menuBeanList, boolean hasMore);

    void loadListErr(boolean isRefresh, String  message);

    void notifyItemImg(List<NoImgPlatformBean> list);

}
