/*
 * Hosts the mall web page in a bridge WebView and links its JavaScript calls to native screens. On
 * start it reads the page to open, sets the WebView up hidden, registers bridge handlers and asks
 * the presenter for a web token. loadTokenSuccess then passes the page and token to the presenter
 * and shows the WebView, and showMallsWeb loads whatever URL it is given. Pay handlers keep the
 * page's callback in mFunction, and a pay result arriving by RxBus or onActivityResult is sent
 * back through it. Leaving through closeMalls posts a return event on RxBus before finishing.
 */
package com.garretix.fathercook.ui.malls.widget;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.beans.WebTokenBean;
import com.garretix.fathercook.ui.malls.presenter.impl.IMallsWebPresenterImpl;
import com.garretix.fathercook.ui.malls.view.IMallsWebView;
import com.garretix.fathercook.ui.user.widget.BindingMobileActivity;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.StringUtils;
import com.garretix.library.utils.ToastUtils;

import rx.functions.Action1;

/**
 * 商城
 */
public class MallsWebVewActivity extends BaseActivity<IMallsWebView, IMallsWebPresenterImpl> implements IMallsWebView {

    private static final int REQUEST_CODE = 2;
    @Bind(R.id.toolbar)
    BaseBar toolbar;
    @Bind(R.id.webView)
    BridgeWebView mWebView;
    @Bind(R.id.progress_bridge)
    ProgressBar bridgeProgress;
    @Bind(R.id.img_default)
    ImageView mImgDefault;
    /**
     * Bridge callback kept by the last wxpay, alipay or unionpay call whose orderId parsed. It
     * stays null until such a call, each later one overwrites it, and pay results from RxBus or
     * onActivityResult go only to it.
     */
    private CallBackFunction mFunction;
    /**
     * Default page only. initViewAndData replaces it with the WEB_INDEX extra, unless the caller
     * left it out. bindphone may later replace it with fromUrl.
     */
    private String webIndex = "commodity.html";

    @Override
    protected int initLayout() {
        return R.layout.activity_malls_webview;
    }

    @Override
    protected IMallsWebPresenterImpl initPresenter() {
        return new IMallsWebPresenterImpl();
    }

    @Override
    protected void initViewAndData() {
        // 获取传递过来的webURL
        String index = getIntent().getStringExtra("WEB_INDEX");
        // A missing extra keeps the default page, while an empty string is still taken as the
        // page.
        if (index != null) {
            webIndex = index;
        }
        // 接收事件传递
        receiveEvent();
        //初始化webView配置
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBlockNetworkImage(false);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebChromeClient(new MyWebChromeClient(bridgeProgress));
        // Kept hidden until a token arrives or a page reaches full progress, so the default image
        // is what shows meanwhile.
        mWebView.setVisibility(View.GONE);
        // Overrides only to log each URL; calling the superclass keeps the bridge's own URL
        // handling in place.
        mWebView.setWebViewClient(new BridgeWebViewClient(mWebView) {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("eee", "" + url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // 设置toolbar监听
        toolbar.setOnBtnListener(new BaseBar.OnBtnListener() {
            @Override
            public void onBtnClick(View v) {
                // Only the left button is handled; any other button id does nothing.
                switch (v.getId()) {
                    case R.id.ib_left:
                        // On the mall home title the button leaves the mall even if history
                        // remains; on other pages it steps back through history and leaves only
                        // when there is none.
                        if ("商城首页".equals(mWebView.getTitle())) {
                            closeMalls();
                            break;
                        }
                        if (mWebView.canGoBack()) {
                            mWebView.goBack();
                        } else {
                            closeMalls();
                        }
                        break;
                }
            }
        });
        /** 注册handler **/
        bindRegisterHandler();
        // 获取token
        mPresenter.loadWebToken();
        mWebView.send("hello");
    }

    /**
     * 接收事件传递
     */
    private void receiveEvent() {
        mySubscriptions.add(RxBus.getDefault().toObserverable(RxBusEvent.class).subscribe(new Action1<RxBusEvent>() {
            @Override
            public void call(RxBusEvent next) {
                switch (next.getType()) {
                    // After phone binding the token is fetched again, so loadTokenSuccess reloads
                    // webIndex, which bindphone may have set to the page that asked for binding.
                    case R.id.binding_success:
                        startLoadingDialog();
                        Log.e("===>>>", "绑定手机成功返回");
                        // 获取token
                        mPresenter.loadWebToken();
                        break;
                    case R.id.pay_result:// 支付结果
                        // String concatenation turns a null getObj() into the text null rather
                        // than a null reference.
                        String payResult = next.getObj() + "";
                        Log.e("===>>>", "pay_result" + payResult);
                        if(mFunction != null && StringUtils.isNotEmptyString(payResult)) {
                            mFunction.onCallBack(payResult);
                        }
                        break;
                }
            }
        }));
    }

    /**
     * 注册handler
     */
    private void bindRegisterHandler() {
        // 微信支付
        mWebView.registerHandler("wxpay", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "wxpay：" + data);
                // The three pay handlers share one shape: parse the JSON, check that orderId
                // parses as a Long, and only then keep the callback. For example "12345" passes,
                // while "A12" or a missing orderId throws NumberFormatException, shows a toast and
                // returns before mFunction changes, so any earlier callback stays in place.
                JSONObject jsonObject = JSON.parseObject(data.toString());
                String orderId = jsonObject.getString("orderId");
                String orderDate = jsonObject.getString("orderDate");
                try {
                    Long oId = Long.valueOf(orderId);
                } catch (NumberFormatException e) {
                    ToastUtils.ToastMessage(MallsWebVewActivity.this, "订单号错误");
                    return;
                }
                mFunction = function;
            }
        });

        // 支付宝支付
        mWebView.registerHandler("alipay", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "alipay：" + data);
                JSONObject jsonObject = JSON.parseObject(data.toString());
                String orderId = jsonObject.getString("orderId");
                String orderDate = jsonObject.getString("orderDate");
                try {
                    Long oId = Long.valueOf(orderId);
                } catch (NumberFormatException e) {
                    ToastUtils.ToastMessage(MallsWebVewActivity.this, "订单号错误");
                    return;
                }
                mFunction = function;
            }
        });

        // 银联支付
        mWebView.registerHandler("unionpay", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "unionpay：" + data);
                JSONObject jsonObject = JSON.parseObject(data.toString());
                String orderId = jsonObject.getString("orderId");
                String orderDate = jsonObject.getString("orderDate");
                try {
                    Long oId = Long.valueOf(orderId);
                } catch (NumberFormatException e) {
                    ToastUtils.ToastMessage(MallsWebVewActivity.this, "订单号错误");
                    return;
                }
                mFunction = function;
            }
        });

        // 初始化Web
        mWebView.registerHandler("init", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Only logs; function is never called, so the page gets no reply, as with test and
                // tologin.
                Log.e("TAG", "init：" + data);
            }
        });

        // 打开菜谱
        mWebView.registerHandler("tocook", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "tocook：" + data);
                // Leaves the mall the same way the back button does, posting the return event
                // before finishing.
                closeMalls();
            }
        });

        // 测试类型
        mWebView.registerHandler("test", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "test：" + data);
            }
        });

        // 去登陆
        mWebView.registerHandler("tologin", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "tologin：" + data);
            }
        });

        // 绑定手机
        mWebView.registerHandler("bindphone", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "bindphone：" + data);
                // With data, webIndex becomes fromUrl, and a JSON without that key sets it to
                // null; without data, webIndex stays as it was.
                if (data != null) {
                    JSONObject jsonObject = JSON.parseObject(data.toString());
                    webIndex = jsonObject.getString("fromUrl");
                    Log.e("TAG", "fromUrl：" + webIndex);
                }
                // The page reload follows only when a binding_success event later arrives through
                // receiveEvent.
                BindingMobileActivity.openActivity(MallsWebVewActivity.this);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity that carries a result extra is treated as a pay result, since
        // requestCode and resultCode are not checked here.
        if( data != null ){
            String payResult = data.getStringExtra("result");
            Log.e("===>>>", "pay_result" + payResult);
            if(mFunction != null && StringUtils.isNotEmptyString(payResult)) {
                mFunction.onCallBack(payResult);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Same rule as the toolbar's left button. For other keys, or when neither case
            // applies, the superclass handles the key.
            if ("商城首页".equals(mWebView.getTitle())) {
                closeMalls();
                return true;
            }
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 关闭商城并返回
     */
    private void closeMalls() {
        // Posting before finish tells listeners the mall closed. Every exit through closeMalls
        // sends this event, but a back press that falls through to the superclass does not.
        RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.return_from_malls).build());
        finish();
    }

    /**
     * 打开网页
     *
     * @param webURL 要打开的页面
     */
    public static void openActivity(Context context, String webURL) {
        Intent intent = new Intent(context, MallsWebVewActivity.class);
        intent.putExtra("WEB_INDEX", webURL);
        context.startActivity(intent);
    }

    @Override
    public void loadTokenSuccess(WebTokenBean tokenBean) {
        // Skipped when isRunning is false or the bean is null; in that case the loading dialog
        // stays open and no page is loaded.
        if (isRunning && tokenBean != null) {
            stopLoadingDialog();
            // webIndex is read at this point, so a page set by bindphone before the token returns
            // is the one loaded.
            mPresenter.loadMallsWeb(webIndex, tokenBean.getToken());
            if (mWebView != null) {
                mWebView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showMallsWeb(String webURL) {
        Log.d("====>>", webURL);
        mWebView.loadUrl(webURL);
    }

    /**
     * Inner rather than static so it can reach the activity's toolbar, mWebView and mImgDefault.
     */
    class MyWebChromeClient extends WebChromeClient {

        private ProgressBar mProgress;

        private MyWebChromeClient(ProgressBar bar) {
            this.mProgress = bar;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            Log.e("TAG", message);
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            toolbar.setTitle(title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar hides, the title is refreshed from the page, and the WebView replaces
            // the default image. Below 100 the bar reappears if hidden and takes the value, so a
            // new page starting at 10 brings the bar back at 10.
            if (newProgress == 100) {
                mProgress.setVisibility(View.GONE);
                toolbar.setTitle(view.getTitle());
                mWebView.setVisibility(View.VISIBLE);
                mImgDefault.setVisibility(View.GONE);
            } else {
                if (mProgress.getVisibility() == View.GONE)
                    mProgress.setVisibility(View.VISIBLE);
                mProgress.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The WebView is detached from its parent and emptied before destroy(), and all of
            // this runs before super.onDestroy().
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
