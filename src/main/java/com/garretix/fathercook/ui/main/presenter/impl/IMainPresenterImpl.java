/*
 * Drives the main screen. It maps bottom-tab clicks to view switches and asks the main model
 * whether a newer app version exists, then hands the parsed answer to the view. The model is
 * created once in the constructor and reused for every version check.
 */
package com.garretix.fathercook.ui.main.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.model.IMainModel;
import com.garretix.fathercook.model.impl.IMainModelImpl;
import com.garretix.fathercook.ui.main.presenter.IMainPresenter;
import com.garretix.fathercook.ui.main.view.IMainView;
import com.garretix.library.network.DataCallback;

public class IMainPresenterImpl extends BasePresenter<IMainView> implements IMainPresenter {

    private IMainModel mainModel;

    public IMainPresenterImpl() {
        super();
        mainModel = new IMainModelImpl();
    }

    @Override
    public void onBtnClick(int viewId) {
        if (viewId == R.id.tab_main_cook) {
            mView.switchCook();
        } else if (viewId == R.id.tab_main_menu) {
            mView.switchMenu();
        } else if (viewId == R.id.tab_main_malls) {
            mView.switchMalls();
        } else if (viewId == R.id.tab_main_user) {
            mView.switchUser();
        } else {
            // Any id that matches none of the four tabs falls back to the cook tab, the same as
            // tab_main_cook.
            mView.switchCook();
        }
    }

    @Override
    public void checkVersion(String version) {
        mainModel.checkVersion(version, new DataCallback() {
            @Override
            public void onSuccess(Object o) {
                if (mView != null) {
                    // The payload's toString text must be a JSON object and is parsed once per
                    // key; for {"hasLatest":true,"latestVersion":"v"} the view receives (true,
                    // "v").
                    mView.checkVersion(JSON.parseObject(o.toString()).getBoolean("hasLatest"),
                            JSON.parseObject(o.toString()).getString("latestVersion"));
                }
            }

            @Override
            public void onFailure(String message) {
                if (mView != null) {
                    mView.checkVersionError(message);
                }
            }
        });
    }
}
