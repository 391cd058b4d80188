package com.garretix.fathercook.ui.user.view;

import com.garretix.fathercook.base.BaseView;
import com.garretix.fathercook.beans.CouponBean;

import java.util.List;

/**
 * View contract for the paged coupon list. When isNext is false, the list stops offering another
 * page.
 */
public interface ICouponView extends BaseView {
    /**
     * 刷新数据
     * @param list
     * @param isNext
     */
    void replaceList(List<CouponBean> list, boolean isNext);

    /**
     * 加载并添加到末尾
     * @param list
     * @param isNext
     */
    void addListAtEnd(List<CouponBean> list, boolean isNext);

    /**
     * 加载数据失败，不是第一页并是分页加载时，给一个弹出错误信息，再点加载用
     */
    void loadListError(String errMsg);
}
