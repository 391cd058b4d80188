/*
 * Drives the main screen: it turns bottom-tab clicks into view switches and asks the model whether
 * a newer version exists, passing the parsed answer or the error text back to the view.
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

public class MainPresenterImpl extends BasePresenter<IMainView> implements IMainPresenter {

    private IMainModel mainModel;

    public MainPresenterImpl() {
        mainModel = new IMainModelImpl();
    }

    @Override
    public void onBtnClick(int btn) {
        // Maps each tab id to its switch; any other id falls back to the cook tab.
        if (btn == R.id.tab_main_cook) {
            mView.switchCook();
        } else if (btn == R.id.tab_main_menu) {
            mView.switchMenu();
        } else if (btn == R.id.tab_main_malls) {
            mView.switchMalls();
        } else if (btn == R.id.tab_main_user) {
            mView.switchUser();
        } else {
            mView.switchCook();
        }
    }

    @Override
    public void checkVersion(String v) {
        mainModel.checkVersion(v, new DataCallback() {
            @Override
            public void onSuccess(Object object) {
                // The reply's toString() is parsed as JSON twice, once for the hasLatest flag and
                // once for the latestVersion text, so {"hasLatest":true,"latestVersion":"x"} gives
                // checkVersion(true, "x").
                if (mView != null) {
                    mView.checkVersion(JSON.parseObject(object.toString()).getBoolean("hasLatest"), JSON.parseObject(object.toString()).getString("latestVersion"));
                }
            }

            @Override
            public void onFailure(String exception) {
                if (mView != null) {
                    mView.checkVersionError(exception);
                }
            }
        });
    }
}
