/*
 * Asks a new IMainModelImpl whether a version newer than the given version code exists. It hands
 * the view the hasLatest flag and the latestVersion text read from the JSON reply, or the failure
 * message.
 */
package com.garretix.fathercook.ui.user.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.model.impl.IMainModelImpl;
import com.garretix.fathercook.ui.user.presenter.IUpdatePresenter;
import com.garretix.fathercook.ui.user.view.IUpdateView;
import com.garretix.library.network.DataCallback;

public class IUpdatePresenterImpl extends BasePresenter<IUpdateView> implements IUpdatePresenter {

    @Override
    public void loadVersion(int versionCode) {
        // "" + versionCode turns 42 into "42", the string form checkVersion takes.
        new IMainModelImpl().checkVersion("" + versionCode, new DataCallback() {

            @Override
            public void onSuccess(Object o) {
                if (mView != null) {
                    // The payload text is parsed twice, once for each field; both reads come from
                    // the same text.
                    mView.loadVersionSuccess(JSON.parseObject(o.toString()).getBoolean("hasLatest"),
                            JSON.parseObject(o.toString()).getString("latestVersion"));
                }
            }

            @Override
            public void onFailure(String message) {
                if (mView != null) {
                    mView.loadVersionFailure(message);
                }
            }
        });
    }

}
