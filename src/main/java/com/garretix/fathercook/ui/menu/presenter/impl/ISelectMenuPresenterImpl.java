/*
 * Loads the platform recipe list for a selection screen, from the server when possible and from
 * the Realm cache otherwise. An empty query pages through loadPlatformMenu and caches each page it
 * receives; a non-empty query goes through loadMenu and is not cached. Both paths replace the
 * view's list on page 1 and append later pages, using the page number from the response.
 * loadPlatform and loadPlatformByQuery read only the cache.
 */
package com.garretix.fathercook.ui.menu.presenter.impl;

import android.text.TextUtils;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.MenuBean;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.model.IMenuModel;
import com.garretix.fathercook.model.impl.IMenuModelImpl;
import com.garretix.fathercook.realm.RealmUtil;
import com.garretix.fathercook.ui.menu.presenter.ISelectMenuPresenter;
import com.garretix.fathercook.ui.menu.view.ISelectMenuView;
import com.garretix.library.network.DataCallback;
import com.garretix.library.network.ReturnDataBean;

import java.util.ArrayList;
import java.util.List;

public class ISelectMenuPresenterImpl extends BasePresenter<ISelectMenuView> implements ISelectMenuPresenter {
    private IMenuModel mModel;

    public ISelectMenuPresenterImpl() {
        mModel = new IMenuModelImpl();
    }


    @Override
    public void loadPlatformMenu(final String queryStr, int requestType, int pageSize) {
        if (TextUtils.isEmpty(queryStr)){
            // With no query, the full platform list is paged, and on failure the cached platform
            // menu stands in.
            mModel.loadPlatformMenu(queryStr, requestType, pageSize, new DataCallback<ReturnDataBean<MenuBean>>() {
                @Override
                public void onSuccess(ReturnDataBean<MenuBean> menuBeanReturnDataBean) {
                    if (mView != null){
                        // A null response, a null list or an empty list reports no data with
                        // false, whatever page was asked for.
                        if (menuBeanReturnDataBean == null || menuBeanReturnDataBean.getList() == null || menuBeanReturnDataBean.getList().size() <= 0){
                            mView.loadListErr(false, ToastEnum.no_data.toast());
                            return;
                        }
                        boolean next = menuBeanReturnDataBean.isNext();
                        if (next){
                            // next survives only when the page is full against the response's own
                            // page size; e.g. 8 items with pageSize 10 gives false.
                            next = menuBeanReturnDataBean.getList().size() < menuBeanReturnDataBean.getPageSize() ? false : true;
                        }
                        if (TextUtils.isEmpty(queryStr)){
                            // Each successful page is written to the platform cache that the
                            // offline methods below read.
                            RealmUtil.getInstance().savePlatformMenu(menuBeanReturnDataBean.getList());
                        }
                        // Replace or append is chosen by the response's page number, not by
                        // requestType.
                        if (menuBeanReturnDataBean.getPageNum() == 1){
                            mView.replaceList(menuBeanReturnDataBean.getList(), next);
                        } else {
                            mView.addListAtEnd(menuBeanReturnDataBean.getList(), next);
                        }
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (mView != null){

                        List<MenuBean> beans = null;
                        beans = RealmUtil.getInstance().getPlatformMenu();

                        if (beans != null && beans.size() > 0){
                            mView.replaceList(beans, false);
                        } else {
                            mView.loadError(""+msg);
                        }
            }
                }
            });
        } else {
            // A query search passes -1 and an empty list as the first two arguments, and its
            // results are not cached.
            mModel.loadMenu(-1, new ArrayList<>(), queryStr, requestType, pageSize, new DataCallback<ReturnDataBean<MenuBean>>() {
                @Override
                public void onSuccess(ReturnDataBean<MenuBean> menuBeanReturnDataBean) {

                    if (mView != null){
                        if (menuBeanReturnDataBean == null || menuBeanReturnDataBean.getList() == null || menuBeanReturnDataBean.getList().size() <= 0){
                            mView.loadListErr(false, ToastEnum.no_data.toast());
                            return;
                        }
                        boolean next = menuBeanReturnDataBean.isNext();
                        if (next){
                            next = menuBeanReturnDataBean.getList().size() < menuBeanReturnDataBean.getPageSize() ? false : true;
                        }

                        if (menuBeanReturnDataBean.getPageNum() == 1){
                            mView.replaceList(menuBeanReturnDataBean.getList(), next);
                        } else {
                            mView.addListAtEnd(menuBeanReturnDataBean.getList(), next);
                        }
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (mView != null){
                        List<MenuBean> beans = null;
                        // On search failure the fallback is local edit menus matching the name,
                        // not the platform cache.
                        beans = RealmUtil.getInstance().getEditMenusByName(queryStr);
                        if (beans != null && beans.size() > 0){
                            mView.replaceList(beans, false);
                        } else {
                            mView.loadError(""+msg);
                        }
                    }
                }
            });
        }

    }

    @Override
    public void loadPlatform() {
        // Offline read of the cached platform list; an empty cache shows a no-data message
        // instead.
        List<MenuBean> beans = RealmUtil.getInstance().getPlatformMenu();
        if (beans != null && beans.size() > 0){
            mView.replaceList(beans, false);
        } else {
            mView.noData("暂无数据");
        }
    }

    @Override
    public void loadPlatformByQuery(String queryStr) {
        if (TextUtils.isEmpty(queryStr)){
            List<MenuBean> beans = RealmUtil.getInstance().getPlatformMenu();
            // Hands the cache result straight to the view with no empty check, unlike
            // loadPlatform.
            mView.replaceList(beans, false);
        } else {
            List<MenuBean> beans = RealmUtil.getInstance().getPlatformMenuByName(queryStr);
            mView.replaceList(beans, false);
        }
    }
}
