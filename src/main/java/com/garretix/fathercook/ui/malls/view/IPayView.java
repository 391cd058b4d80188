/*
 * Callbacks for a payment screen: title-bar and game clicks, token loading, page display, results
 * for each pay route, and a pay-status check with its own failure path beside the general
 * loadFailure.
 */
package com.garretix.fathercook.ui.malls.view;

import com.garretix.fathercook.beans.IsPayBean;
import com.garretix.fathercook.beans.PayResultBean;
import com.garretix.fathercook.beans.WXPayBean;
import com.garretix.fathercook.beans.WebTokenBean;

public interface IPayView {

    void onTitleLeftClick();

    void onTitleRightClick();

    void loadTokenSuccess(WebTokenBean tokenBean);

    void onGameClick();

    void paySuccess(PayResultBean orderBean);

    void loadFailure(String msg);

    void showMallsWeb(String url);

    void aliPaySucceed(String result);

    void weixinPaySucceed(WXPayBean.WxPayParamEntity weixinResultEnt);

    void isPaySucceed(IsPayBean payBean);

    void isPayFailure(String msg);

}
