/*
 * Loads the platform menu list, from the server when the view reports a network and from the Realm
 * cache when offline or after a failed request. Each non-empty page is cached before it is shown.
 * The page number in the response decides whether the view's list is replaced or extended.
 * loadPlatformWithNoUse is a separate cleanup pass: it sends cached menu ids to the model and
 * deletes from the cache every id the server returns.
 */
package com.garretix.fathercook.ui.cook.presenter.impl;

import android.util.Log;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.MenuBean;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.model.IMenuModel;
import com.garretix.fathercook.model.impl.IMenuModelImpl;
import com.garretix.fathercook.realm.RealmUtil;
import com.garretix.fathercook.ui.cook.presenter.IPlatformPresenter;
import com.garretix.fathercook.ui.cook.view.IPlatformView;
import com.garretix.library.network.DataCallback;
import com.garretix.library.network.ReturnDataBean;

import java.util.List;

public class IPlatformPresenterImpl extends BasePresenter<IPlatformView> implements IPlatformPresenter {

    private IMenuModel mModel;

    public IPlatformPresenterImpl() {
        mModel = new IMenuModelImpl();
    }

    @Override
    public void loadPlatformMenu(String queryStr, int pageNum, int pageSize) {
        if (!mView.checkNet()) {
            loadPlatform();
        } else {
            mModel.loadPlatformMenu(queryStr, pageNum, pageSize, new DataCallback<ReturnDataBean<MenuBean>>() {
                @Override
                public void onSuccess(ReturnDataBean<MenuBean> bean) {
                    if (mView != null) {
                        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                            boolean isNext = bean.isNext();
                            // If the page holds fewer items than the page size, no further page is
                            // offered, whatever isNext says.
                            if (isNext && bean.getList().size() < bean.getPageSize()) {
                                isNext = false;
                            }
                            RealmUtil.getInstance().savePlatformMenu(bean.getList());
                            // Uses the page number echoed in the response, not the requested one:
                            // page 1 replaces the list and any other page appends.
                            if (bean.getPageNum() == 1) {
                                mView.replaceList(bean.getList(), isNext);
                            } else {
                                mView.addListAtEnd(bean.getList(), isNext);
                            }
                        } else {
                            // An empty or missing page is reported with false as the isRefresh
                            // flag and the no-data toast text; the cache is not consulted on this
                            // path.
                            mView.loadListErr(false, ToastEnum.no_data.toast());
                        }
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (mView != null) {
                        // A failed request falls back to the cache, so the user sees the last
                        // saved list, or the no-data notice when the cache is empty.
                        loadPlatform();
                    }
                }
            });
        }
    }

    @Override
    public void loadPlatform() {
        // Shows the cached list with isNext false; reads mView without a null check, so the view
        // must be attached.
        List<MenuBean> beans = RealmUtil.getInstance().getPlatformMenu();
        if (beans != null && beans.size() > 0) {
            mView.replaceList(beans, false);
        } else {
            mView.noData(ToastEnum.no_data.toast());
        }

    }

    @Override
    public void loadPlatformWithNoUse() {
        List<String> ids = RealmUtil.getInstance().get200PlatformMenuIds();
        // With no cached ids the model is never called.
        if (ids != null && ids.size() > 0) {
            mModel.loadPlatformWithNoUse(ids, new DataCallback<ReturnDataBean<String>>() {
                @Override
                public void onSuccess(ReturnDataBean<String> bean) {
                    if (bean != null && bean.getList() != null) {
                        for (String s : bean.getList()) {
                            RealmUtil.getInstance().delPlatformMenu(s);
                        }
                    }
                }

                @Override
                public void onFailure(String message) {
                    // On failure nothing is deleted; the cache stays as it was and the message is
                    // only logged.
                    Log.e("===>>>", "load no user platform failure: " + message);
                }
            });
        }
    }
}
