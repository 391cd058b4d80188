/*
 * Fetches a web token through IMallsModel and hands it to the view, and separately builds the mall
 * page URL that the view shows. The caller passes the received token into loadMallsWeb, so the two
 * calls are normally made in that order.
 */
package com.garretix.fathercook.ui.malls.presenter.impl;

import android.text.TextUtils;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.WebTokenBean;
import com.garretix.fathercook.model.IMallsModel;
import com.garretix.fathercook.model.impl.IMallsModelImpl;
import com.garretix.fathercook.ui.malls.presenter.IMallsWebPresenter;
import com.garretix.fathercook.ui.malls.view.IMallsWebView;
import com.garretix.library.network.DataCallback;

public class IMallsWebPresenterImpl extends BasePresenter<IMallsWebView> implements IMallsWebPresenter {

    private IMallsModel mModel = new IMallsModelImpl();

    @Override
    public void loadWebToken() {
        mModel.loadWebToken(new DataCallback<WebTokenBean>() {
            @Override
            public void onSuccess(WebTokenBean data) {
                // The view may have detached before the network callback runs, so it is checked
                // before use.
                if(mView != null) {
                    mView.loadTokenSuccess(data);
                }
            }

            @Override
            public void onFailure(String message) {
                if(mView != null) {

                }
            }
        });
    }

    @Override
    public void loadMallsWeb(String webIndex, String token) {

        StringBuffer url = new StringBuffer();
        url.append("https://mall.example"); //网址拼接 地址
        // With webIndex "cart.html" and token "t1" the result is base/cart.html?token=t1. With
        // "list?id=3" it is base/list?id=3&token=t1, because a path not ending in html is treated
        // as already carrying a query. An empty token leaves the path bare.
        if (!TextUtils.isEmpty(webIndex)) {
            url.append("/");
            url.append(webIndex);
            if (!TextUtils.isEmpty(token)) {
                if (webIndex.endsWith("html")) {
                    url.append("?");
                } else {
                    url.append("&");
                }
                url.append("token=");
                url.append(token);
            }
        } else {
            // An empty webIndex falls back to commodity.html, and the token is appended there
            // whatever its value.
            url.append("/commodity.html");
            url.append("?");
            url.append("token=");
            url.append(token);
        }

        mView.showMallsWeb(url.toString());
    }
}
