/*
 * Runs menu searches through the menu model and pages the results into the load-menu view, and
 * serves platform menus straight from the Realm cache. On every successful response, even an empty
 * one, a non-empty search keyword is recorded both on the server and in local history. Sort type 1
 * caches the returned list as the hot menu, so a later failed request with the same sort can still
 * show it.
 */
package com.garretix.fathercook.ui.cook.presenter.impl;

import android.text.TextUtils;
import android.util.Log;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.MenuBean;
import com.garretix.fathercook.beans.ReturnDataObjectBean;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.model.IMenuModel;
import com.garretix.fathercook.model.impl.IMenuModelImpl;
import com.garretix.fathercook.realm.RealmUtil;
import com.garretix.fathercook.ui.cook.presenter.ILoadMenuPresenter;
import com.garretix.fathercook.ui.cook.view.ILoadMenuView;
import com.garretix.library.network.DataCallback;
import com.garretix.library.network.ReturnDataBean;
import com.garretix.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载菜单
 */
public class ILoadMenuPresenterImpl extends BasePresenter<ILoadMenuView> implements ILoadMenuPresenter {
    private IMenuModel mModel = new IMenuModelImpl();

    @Override
    public void loadMenu(int sort, List<String> foodMaterialList, final String content, int pageNumber, int pageSize) {
        mModel.loadMenu(sort, foodMaterialList, content, pageNumber, pageSize, new DataCallback<ReturnDataBean<MenuBean>>() {
            @Override
            public void onSuccess(ReturnDataBean<MenuBean> bean) {
                if (mView != null) {
                    // The keyword is saved before the result is checked, so searches that find
                    // nothing still enter the history.
                    if (StringUtils.isNotEmptyString(content)) {
                        updateHistorySearch(content);//保存搜索关键字
                    }
                    if (bean == null || bean.getList() == null || bean.getList().size() <= 0) {
                        //无数据
                        mView.loadListErr(false, ToastEnum.no_data.toast());
                    } else {
                        //有数据
                        boolean isNext = bean.isNext();
                        // Example: with pageSize 10 and 7 items returned, isNext is forced to
                        // false even if the server reported another page.
                        if (isNext && bean.getList().size() < bean.getPageSize()) {
                            isNext = false;//本页不满一页时视为没有下一页
                        }
                        if (sort == 1) {//1代表搜索热门菜单
                            RealmUtil.getInstance().saveHotMenu(bean.getList());//保存食谱
                        }
                        //刷新界面
                        if (bean.getPageNum() == 1) {
                            // Page 1 replaces the whole list; any other page number appends its
                            // items after the existing ones.
                            mView.replaceList(bean.getList(), isNext);
                        } else {
                            mView.addListAtEnd(bean.getList(), isNext);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                if (mView != null) {
                    if (sort == 1) {//1代表获得热门菜单，兼容加载本地缓存数据
                        List<MenuBean> hostMenuList = RealmUtil.getInstance().getHotMenu();
                        if (hostMenuList != null && hostMenuList.size() > 0) {
                            // The cached hot menu is shown with no next page, so paging stops on
                            // cached data.
                            mView.replaceList(hostMenuList, false);
                        } else {
                            mView.loadError("" + message);
                        }
                    } else {
                        mView.loadError("" + message);
                    }
                }
            }
        });
    }

    /**
     * 保存搜索关键字
     *
     * @param content 关键字
     */
    private void updateHistorySearch(String content) {
        // The model call takes a list, so the single keyword is wrapped in a one-element list.
        List<String> list = new ArrayList<>();
        list.add(content);
        mModel.updateHistorySearch(list, new DataCallback<ReturnDataObjectBean>() {
            @Override
            public void onSuccess(ReturnDataObjectBean bean) {
                Log.e("===>>>", "保存搜索关键字成功");
            }

            @Override
            public void onFailure(String message) {
                Log.e("===>>>", "保存搜索关键字失败");
            }
        });
        //所有搜索记录
        RealmUtil.getInstance().saveHistorySearch(content);
    }

    @Override
    public void loadPlatformByQuery(String query) {
        // A null or empty query lists every cached platform menu; any other query filters the
        // cache by name. Neither path touches the network.
        if(TextUtils.isEmpty(query)){
            List<MenuBean> menuList = RealmUtil.getInstance().getPlatformMenu();
            mView.replaceList(menuList, false);
        }else {
            List<MenuBean> menuList = RealmUtil.getInstance().getPlatformMenuByName(query);
            mView.replaceList(menuList, false);
        }
    }
}
