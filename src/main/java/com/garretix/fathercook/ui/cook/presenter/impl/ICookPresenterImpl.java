/*
 * Loads the home menu through the menu model and hands it to the attached view, falling back to a
 * copy cached in Realm when the request fails. Each success overwrites the cached today-menu, so
 * the fallback shows the last menu fetched successfully.
 */
package com.garretix.fathercook.ui.cook.presenter.impl;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.HomeMenuBean;
import com.garretix.fathercook.model.IMenuModel;
import com.garretix.fathercook.model.impl.IMenuModelImpl;
import com.garretix.fathercook.realm.RealmUtil;
import com.garretix.fathercook.ui.cook.presenter.ICookPresenter;
import com.garretix.fathercook.ui.cook.view.ICookView;
import com.garretix.library.network.DataCallback;

/**
 * 首页菜单
 */
public class ICookPresenterImpl extends BasePresenter<ICookView> implements ICookPresenter {
    private IMenuModel mModel = new IMenuModelImpl();

    @Override
    public void loadHomeMenu(String specialCode) {
        mModel.loadHomeMenu(specialCode, new DataCallback<HomeMenuBean>() {
            @Override
            public void onSuccess(HomeMenuBean bean) {
                if (mView != null) {
                    mView.refreshMenu(bean);
                }
                // Saved even when no view is attached, so the cache stays current for a later
                // failed load.
                RealmUtil.getInstance().saveTodayMenu(bean);
            }

            @Override
            public void onFailure(String message) {
                // The view gets the error message only when no cached menu exists.
                HomeMenuBean homeMenuBean = RealmUtil.getInstance().getTodayMenu();
                if (mView != null) {
                    if (homeMenuBean != null) {
                        mView.refreshMenu(homeMenuBean);
                    } else {
                        mView.loadError("" + message);
                    }
                }
            }
        });
    }
}
