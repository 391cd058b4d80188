/*
 * View contract for the platform menu list. Besides replacing and extending pages, it can be given
 * a page number to store and a list of NoImgPlatformBean entries to refresh item images from.
 */
package com.garretix.fathercook.ui.cook.view;

import com.garretix.fathercook.base.BaseView;
import com.garretix.fathercook.beans.MenuBean;
import com.garretix.fathercook.beans.NoImgPlatformBean;

import java.util.List;

public interface IPlatformView extends BaseView {

    void replaceList(List<MenuBean> list, boolean isNext);

    void addListAtEnd(List<MenuBean> list, boolean isNext);

    void loadListErr(boolean isRefresh, String msg);

    void refreshPageNum(int pageNum);

    void notifyItemImg(List<NoImgPlatformBean> beanList);
}
