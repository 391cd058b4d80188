/*
 * Connects the payment screen to two models: IMallsModel for the mall token, and IPayModel for
 * orders, WeChat and Alipay payment and paid-status checks. Each model call takes a DataCallback
 * whose success and failure are forwarded to matching IPayView methods, skipped once the view is
 * gone. loadMallsWeb builds the page URL the same way IMallsWebPresenterImpl does. A failed
 * payOrder is reported through paySuccess with a bean built as false, so the view handles both
 * outcomes in one method.
 */
package com.garretix.fathercook.ui.malls.presenter.impl;

import android.text.TextUtils;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.AliPayBean;
import com.garretix.fathercook.beans.IsPayBean;
import com.garretix.fathercook.beans.PayResultBean;
import com.garretix.fathercook.beans.WXPayBean;
import com.garretix.fathercook.beans.WebTokenBean;
import com.garretix.fathercook.model.IMallsModel;
import com.garretix.fathercook.model.IPayModel;
import com.garretix.fathercook.model.impl.IMallsModelImpl;
import com.garretix.fathercook.model.impl.IPayModelImpl;
import com.garretix.fathercook.ui.malls.presenter.IPayPresenter;
import com.garretix.fathercook.ui.malls.view.IPayView;
import com.garretix.library.network.DataCallback;

public class IPayPresenterImpl extends BasePresenter<IPayView> implements IPayPresenter {

    private IPayModel mModel = new IPayModelImpl();
    private IMallsModel mMallsModel = new IMallsModelImpl();

    @Override
    public void loadWebToken() {
        // Token failures reach the view's shared loadFailure, the same path used by the two
        // payment requests.
        mMallsModel.loadWebToken(new DataCallback<WebTokenBean>() {
            @Override
            public void onSuccess(WebTokenBean data) {
                if(mView != null) {
                    mView.loadTokenSuccess(data);
                }
            }

            @Override
            public void onFailure(String message) {
                if(mView != null) {
                    mView.loadFailure(message);
                }
            }
        });
    }

    @Override
    public void loadMallsWeb(String webIndex, String token) {

        StringBuffer url = new StringBuffer();
        url.append("https://mall.example"); //网址拼接 地址
        if (!TextUtils.isEmpty(webIndex)) {
            url.append("/");
            url.append(webIndex);
            // A page ending in html starts the query with ?, and any other path gets &. With no
            // token, no token parameter is added.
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
            url.append("/commodity.html");
            url.append("?");
            url.append("token=");
            url.append(token);
        }

        mView.showMallsWeb(url.toString());
    }

    @Override
    public void weixinPay(String orderDate, long orderId) {
        mModel.weixinPay(orderDate, orderId, new DataCallback<WXPayBean>() {
            @Override
            public void onSuccess(WXPayBean data) {
                if (mView != null) {
                    // Only the bean's WeChat payment parameters go to the view, which needs them
                    // for the payment step.
                    mView.weixinPaySucceed(data.getWxPayParam());
                }
            }

            @Override
            public void onFailure(String message) {
                if (mView != null) {
                    mView.loadFailure(message);
                }
            }
        });
    }

    @Override
    public void aliPay(String orderDate, long orderId) {
        mModel.aliPay(orderDate, orderId, new DataCallback<AliPayBean>() {
            @Override
            public void onSuccess(AliPayBean data) {
                if (mView != null) {
                    // Only the Alipay order string from the bean is passed on.
                    mView.aliPaySucceed(data.getAliPayStr());
                }
            }

            @Override
            public void onFailure(String message) {
                if (mView != null) {
                    mView.loadFailure(message);
                }
            }
        });
    }

    @Override
    public void isPay(String orderDate, long orderId) {
        mModel.isPay(orderDate, orderId, new DataCallback<IsPayBean>() {
            @Override
            public void onSuccess(IsPayBean data) {
                if (mView != null) {
                    // The whole bean goes to the view. Failures go to isPayFailure rather than
                    // loadFailure, so the view can tell a failed status check from a failed
                    // payment request.
                    mView.isPaySucceed(data);
                }
                if (data.isPay()) { //支付回调成功

                } else { //支付回调失败

                }
            }

            @Override
            public void onFailure(String message) {
                if (mView != null) {
                    mView.isPayFailure(message);
                }
            }
        });
    }

    @Override
    public void recharge(double money, int type) {

    }

    @Override
    public void payOrder(long orderId) {
        mModel.payOrder(orderId, new DataCallback<PayResultBean>() {
            @Override
            public void onSuccess(PayResultBean data) {
                if (mView != null) {
                    mView.paySuccess(data);
                }
            }

            @Override
            public void onFailure(String message) {
                if (mView != null) {
                    // The failure message is dropped and replaced by a result bean built as false,
                    // which the view receives through the same paySuccess call as a real result.
                    PayResultBean dataBean = new PayResultBean(false);
                    mView.paySuccess(dataBean);
                }
            }
        });
    }
}
