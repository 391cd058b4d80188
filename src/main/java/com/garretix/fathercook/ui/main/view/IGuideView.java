/*
 * View contract for the guide screen: take a new page list and react to the go button.
 */
package com.garretix.fathercook.ui.main.view;

import com.garretix.fathercook.beans.GuideBean;

import java.util.List;

public interface IGuideView {

    /**
     * 替换引导页图片
     *
     * @param guideBeans 引导页
     */
    void replaceList(List<GuideBean> guideBeans);

    /**
     * 点击立即体验
     */
    void onGoClick();

}
