/*
 * Hosts a web-based mall page in a JS bridge web view and carries out the payments its JavaScript
 * requests. Startup registers with the WeChat API and asks the presenter for a web token.
 * `loadTokenSuccess` then has the presenter build the page URL, which `showMallsWeb` loads. Bridge
 * handlers store the order id and date in fields and keep the page's callback; the presenter
 * returns WeChat or Alipay parameters. After the payment app reports back, `isPay` asks the server
 * for the order state, and the answer goes to the page through the saved callback. Load progress
 * and the current URL drive the toolbar title, the right-hand icon and what gets shared.
 */
package com.garretix.fathercook.wxapi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.BindDimen;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.garretix.fathercook.R;
import com.garretix.fathercook.alipay.PayResult;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.beans.IsPayBean;
import com.garretix.fathercook.beans.PayResultBean;
import com.garretix.fathercook.beans.ShareBean;
import com.garretix.fathercook.beans.WXPayBean;
import com.garretix.fathercook.beans.WebTokenBean;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.ui.cook.widget.pop.SharePop;
import com.garretix.fathercook.ui.malls.presenter.impl.IPayPresenterImpl;
import com.garretix.fathercook.ui.malls.view.IPayView;
import com.garretix.fathercook.ui.user.widget.BindingMobileActivity;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.utils.BaseUrlUtil;
import com.garretix.library.utils.ConstantUtil;
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.StringUtils;
import com.garretix.library.utils.ToastUtils;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;

import java.io.File;

import rx.functions.Action1;

/**
 * 商城类
 */
public class WXPayEntryActivity extends BaseActivity<IPayView, IPayPresenterImpl> implements IPayView, IWXAPIEventHandler {


    /**
     * Created and registered in `initViewAndData`. It sends pay requests, reports the installed
     * client's support level, and routes incoming intents to `onReq` and `onResp`.
     */
    private IWXAPI msgApi;

    /**
     * Filled by the view binder. `judgeIntroduce` uses it as the left padding of the toolbar icon,
     * and as double or single right padding depending on the icon.
     */
    @BindDimen(R.dimen.layout_margin)
    int layoutMargin;

    @Bind(R.id.toolbar)
    BaseBar toolbar;

    @Bind(R.id.webView)
    BridgeWebView mWebView;

    @Bind(R.id.img_default)
    ImageView mImgDefault;

    @Bind(R.id.progress_bridge)
    ProgressBar bridgeProgress;

    /**
     * Page callback saved by the last payment handler that got past id parsing. `sendPayResult`
     * and `paySuccess` write their JSON result through it; while it is null, results are dropped.
     */
    private CallBackFunction mFunction;
    /**
     * Set by the pay handlers and read again by `isPay`. No payment or status query starts unless
     * the id is above zero and the date is non-empty.
     */
    private long orderId;
    private String orderDate;
    /**
     * Raised just before a WeChat request is sent, and cleared when the status query starts. Both
     * `onStart` and `onResp` check it before querying.
     */
    private boolean isPay = false;
    /**
     * Holds what the payment app itself reported. It is sent to the page only when the server
     * status query fails. Nothing in this class sets it back to false.
     */
    private boolean isPaySuccess = false;
    private ShareBean mShareBean;
    private String merchandiseId;   //商品ID
    /**
     * Set by `judgeIntroduce` from the loaded URL, and read by `onTitleRightClick` to choose
     * between the two share paths and opening the game page.
     */
    private int isShare = -1; //0 分享游戏、1 分享商品、-1 游戏入口
    private String gameID;
    private boolean isLoadFinish = false;
    /**
     * Token from `loadTokenSuccess`. `onGameClick` opens the game page only when it is set, and
     * otherwise sends the user to phone binding.
     */
    private WebTokenBean mTokenBean;
    /**
     * Page name passed to the presenter with the token. It is replaced by the WEB_INDEX extra and
     * by the fromUrl the bindphone handler sends, so a reload after binding returns to that page.
     */
    private String webIndex = "commodity.html";

    private static final String TAG = "MallWeb";



    @Override
    protected int initLayout() {
        return R.layout.activity_malls_webview;
    }

    @Override
    protected IPayPresenterImpl initPresenter() {
        return new IPayPresenterImpl();
    }

    @Override
    protected int setStatusBarColor() {
        return ContextCompat.getColor(this, R.color.white);
    }

    @Override
    protected boolean isStatusBarTextDark() {
        return true;
    }

    @Override
    protected void initViewAndData() {
        String mApp_Id = "YOUR_WECHAT_APP_ID";
        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp(mApp_Id);
        // `handleIntent` passes an intent coming from WeChat, such as a payment result, to `onReq`
        // or `onResp` of this activity.
        msgApi.handleIntent(getIntent(), this);
        //接收传入的页面
        String index = getIntent().getStringExtra("WEB_INDEX");
        if (index != null) {
            webIndex = index;
        }
        // The subscription, toolbar and web view are set up before the token request, because a
        // token leads to a URL being loaded into the configured web view.
        receiveEvent();
        initTitle();
        initWebView();
        bindRegisterHandler();
        mPresenter.loadWebToken();
    }

    private void initTitle() {
        toolbar.setOnBtnListener(new BaseBar.OnBtnListener() {
            @Override
            public void onBtnClick(View view) {
                switch (view.getId()) {
                    case R.id.ib_left:
                        onTitleLeftClick();
                        break;
                    case R.id.ib_right:
                        onTitleRightClick();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initWebView() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(true);// 支持缩放
        mWebView.getSettings().setBlockNetworkImage(false);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);    //WebSettings.LOAD_DEFAULT 正常加载

        //缓存相关的设置
        mWebView.getSettings().setDomStorageEnabled(true);// DOM Storage
        mWebView.getSettings().setDatabaseEnabled(true); // Database Storage

        // Database and AppCache share one directory under internal files. `clearWebCache` deletes
        // the same path when the mall is closed.
        String cacheDirPath = getFilesDir().getAbsolutePath() + APP_CACHE_DIRNAME;
        Log.i(TAG, "cacheDirPath=" + cacheDirPath);
        mWebView.getSettings().setDatabasePath(cacheDirPath); // Database APIs
        mWebView.getSettings().setAppCachePath(cacheDirPath);// AppCache API
        mWebView.getSettings().setAppCacheEnabled(true);

        mWebView.setWebChromeClient(new MyWebChromeClient(bridgeProgress));
        // Kept hidden until `loadTokenSuccess` or a finished load shows it. `onProgressChanged`
        // removes the default image at that point.
        mWebView.setVisibility(View.GONE);
        mWebView.setWebViewClient(new MyWebViewClient(mWebView));
        mWebView.setDefaultHandler(new myHandlerCallBack());
        mWebView.send("hello");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // If a WeChat request was sent and no status query has begun yet, returning to the
        // foreground starts one. `isPay` clears the flag, so a later `onResp` does not repeat it.
        if (isPay) {
            isPay();
        }
    }

    /**
     * Starts the mall at the given page. A null `webIndex` keeps the default commodity page,
     * because `initViewAndData` ignores a null extra.
     */
    public static void openActivity(Context context, String webIndex) {
        Intent intent = new Intent(context, WXPayEntryActivity.class);
        intent.putExtra("WEB_INDEX", webIndex);
        context.startActivity(intent);
    }

    /**
     * 监听事件
     */
    private void receiveEvent() {
        mySubscriptions.add(RxBus.getDefault().toObserverable(RxBusEvent.class).subscribe(new Action1<RxBusEvent>() {
            @Override
            public void call(RxBusEvent rxBusEvent) {
                switch (rxBusEvent.getType()) {
                    // After phone binding a new token is requested. Its arrival reloads
                    // `webIndex`, which may be the fromUrl stored by the bindphone handler.
                    case R.id.binding_success:  //绑定手机成功后刷新
                        startLoadingDialog();
                        Log.e(TAG, "绑定手机成功返回");
                        mPresenter.loadWebToken();
                        break;
                }
            }
        }));
    }

    //自定义的handler
    class myHandlerCallBack extends DefaultHandler {
        @Override
        public void handler(String data, CallBackFunction function) {
            // Bridge messages with no registered name arrive here. They are logged only when a
            // callback is present, and no reply is ever sent.
            if (function != null)
                Log.e(TAG, "" + data);
        }
    }

    /**
     * 和JS交互，注册H5页面调用的JS函数（支付、商品详情、游戏介绍、绑定手机等）
     */
    private void bindRegisterHandler() {
        //微信支付
        mWebView.registerHandler("wxpay", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e(TAG, "wxpay：" + data);
                // `data` is parsed as a JSON object holding orderId and orderDate; e.g.
                // `{"orderId":"123","orderDate":"x"}` gives `orderId` 123. A missing or
                // non-numeric orderId shows an error toast and returns before `mFunction` is
                // replaced. `orderDate` is already stored by then, while `orderId` keeps its old
                // value.
                JSONObject obj = JSON.parseObject(data.toString());
                String orderIdStr = obj.getString("orderId");
                orderDate = obj.getString("orderDate");
                try {
                    orderId = Long.valueOf(orderIdStr);
                } catch (NumberFormatException e) {
                    ToastUtils.ToastMessage(WXPayEntryActivity.this, ToastEnum.toast_order_err.toast());
                    return;
                }
                payByWeixin(orderId, orderDate);
                // Saved so that the later payment status can be written back to this page call.
                mFunction = function;
            }
        });
        //支付宝支付
        mWebView.registerHandler("alipay", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e(TAG, "alipay：" + data);
                JSONObject obj = JSON.parseObject(data.toString());
                String orderIdStr = obj.getString("orderId");
                orderDate = obj.getString("orderDate");
                try {
                    orderId = Long.valueOf(orderIdStr);
                } catch (NumberFormatException e) {
                    ToastUtils.ToastMessage(WXPayEntryActivity.this, ToastEnum.toast_order_err.toast());
                    return;

                }
                payByAli(orderId, orderDate);
                mFunction = function;
            }
        });
        //支付
        mWebView.registerHandler("handlePay", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e(TAG, "handlePay：" + data);
                JSONObject obj = JSON.parseObject(data.toString());
                String orderIdStr = obj.getString("orderId");
                // Unlike the two handlers above, this one parses the id before reading orderDate.
                // A bad id therefore leaves both fields unchanged.
                try {
                    orderId = Long.valueOf(orderIdStr);
                } catch (NumberFormatException e) {
                    ToastUtils.ToastMessage(WXPayEntryActivity.this, ToastEnum.toast_order_err.toast());
                    return;
                }
                orderDate = obj.getString("orderDate");
                String payType = obj.getString("payType");
                double orderPrice = obj.getDouble("orderPrice");
                Log.e(TAG, "orderId = " + orderId + ",orderDate = " + orderDate + ",payType = " + payType + ",orderPrice = " + orderPrice);
                // A zero price skips both payment apps and asks the presenter to settle the order
                // directly.
                if (orderPrice == 0) {
                    mPresenter.payOrder(orderId);
                } else {
                    // Any payType other than "alipay" goes to WeChat.
                    if (payType.equals("alipay")) {
                        payByAli(orderId, orderDate);
                    } else {
                        payByWeixin(orderId, orderDate);
                    }
                }
                mFunction = function;
            }
        });
        //商品详情
        mWebView.registerHandler("goodsDetails", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e(TAG, "goodsDetails：" + data);
                // Product share data is kept only if `judgeIntroduce` has already taken a
                // `merchandiseId` from a product URL.
                setShareGoodsBean(data);
            }
        });
        //游戏介绍
        mWebView.registerHandler("game", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e(TAG, "game：" + data);
                setShareGameBean(data);
            }
        });
        //返回菜谱
        mWebView.registerHandler("tocook", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e(TAG, "tocook：" + data);
                closeMalls();
            }
        });
        //绑定手机
        mWebView.registerHandler("bindphone", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e(TAG, "bindphone：" + data);
                if (data != null) {
                    JSONObject obj = JSON.parseObject(data.toString());
                    // fromUrl replaces `webIndex`, so the token reload after binding opens the
                    // page the user came from.
                    webIndex = obj.getString("fromUrl");
                    Log.e(TAG, "fromUrl：" + webIndex);
                }
                BindingMobileActivity.openActivity(WXPayEntryActivity.this);
            }
        });

        //初始化
        mWebView.registerHandler("init", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "init：" + data);
            }
        });
    }

    private void payByWeixin(long orderId, String orderDate) {
        // Payment parameters are requested only for a valid order and only when `clickWeiXin`
        // accepts the installed client. Otherwise nothing happens and no loading dialog appears.
        if (orderId > 0 && !TextUtils.isEmpty(orderDate)) {
            if (clickWeiXin()) {
                startLoadingDialog();
                mPresenter.weixinPay(orderDate, orderId);
            }
        }
    }

    private void payByAli(long orderId, String orderDate) {
        if (orderId > 0 && !TextUtils.isEmpty(orderDate)) {
            mPresenter.aliPay(orderDate, orderId);
        }
    }

    //已安装的微信版本是否支持支付
    protected boolean clickWeiXin() {
        // Compares the support level reported by the installed WeChat client against a fixed
        // minimum.
        return msgApi.getWXAppSupportAPI() >= 570425345;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // `setIntent` keeps `getIntent` current for later reads. The new intent, for example a pay
        // result, is then routed to `onResp`.
        setIntent(intent);
        msgApi.handleIntent(intent, this);
    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Receives Alipay results posted from the pay thread. Because it is created with the activity,
     * status handling and toasts run on the main thread.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // `msg.obj` is the raw result string returned by `PayTask.pay`.
                    PayResult payResult = new PayResult((String) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        isPaySuccess = true;
                        // Both success and definite failure go to the server for the real order
                        // state. Only the pending status shows a toast and skips the query.
                        isPay();
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，“6001”代表用户中途取消，“4000”代表订单支付失败
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(mContext, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else {
                            isPay();

                        }
                    }
                }
                break;
                default:
                    break;
            }
            return false;
        }
    });


    /**
     * Copies the server-signed parameters into a WeChat `PayReq`. `isPay` is set before `sendReq`
     * so that the reply, via `onResp` or `onStart`, triggers the status query. A null parameter
     * set does nothing.
     */
    private void wxPay(WXPayBean.WxPayParamEntity payParam) {
        if (payParam != null) {
            PayReq req = new PayReq();
            req.appId = payParam.getAppid();
            req.partnerId = payParam.getPartnerid();
            req.prepayId = payParam.getPrepayid();
            req.packageValue = payParam.getPackageX();
            req.nonceStr = payParam.getNoncestr();
            req.timeStamp = payParam.getTimestamp();
            req.sign = payParam.getPaySign();
            isPay = true;
            msgApi.sendReq(req);
        }
    }

    /**
     * `PayTask.pay` waits for the Alipay flow to end, so it runs on a new thread. The result is
     * handed to `mHandler` tagged with `SDK_PAY_FLAG`.
     */
    private void aliPay(final String orderInfo) {
        if (StringUtils.isNotEmptyString(orderInfo)) {
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(WXPayEntryActivity.this);
                    String mResult = alipay.pay(orderInfo, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = mResult;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else
            ToastUtils.ToastMessage(mContext, ToastEnum.toast_get_alipay_failure.toast());
    }


    @Override
    public void onReq(BaseReq baseReq) {
        Log.e("WXPayEntryActivity", "openid = " + baseReq.openId);

    }


    @Override
    public void onResp(BaseResp resp) {
        Log.e("WXPayEntryActivity", "code = " + resp.errCode);
        // Only errCode 0 sets `isPaySuccess`; any other code leaves it as it was.
        if (resp.errCode == 0) {
            isPaySuccess = true;
        }
        if (isPay) {
            isPay();
        }
    }

    /**
     * Queries the server only when `orderId` and `orderDate` are valid. The answer arrives in
     * `isPaySucceed` or `isPayFailure`, and both reply to the page.
     */
    private void isPay() {
        if (!TextUtils.isEmpty(orderDate) && orderId > 0) {
            isPay = false;
            mPresenter.isPay(orderDate, orderId);
            startLoadingDialog();
        }
    }


    @Override
    public void onTitleLeftClick() {
        //退出当前的Activity
        if ("爸爸小炒，有爱真好".equals(mWebView.getTitle())) {
            closeMalls();
            return;
        }
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            closeMalls();
        }
    }

    /**
     * 分享游戏、商品
     */
    @Override
    public void onTitleRightClick() {
        // Sharing depends on the current page's data, so until the load reaches 100 percent the
        // button only shows a toast.
        if (!isLoadFinish) {
            ToastUtils.ToastMessage(this, ToastEnum.wait_for_loading.toast());
            return;
        }
        if (isShare == 0) {
            shareGame();    //分享游戏
        } else if (isShare == 1) {
            shareGoods();   //分享商品
        } else {
            // `isShare` -1 means the game icon is showing, so the button opens the game page.
            onGameClick();
        }
    }

    @Override
    public void onGameClick() {
        if (mTokenBean != null) {
            // Without a token the user goes to phone binding. That screen's success event requests
            // a token again.
            mPresenter.loadMallsWeb("game.html", mTokenBean.getToken());
        } else {
            BindingMobileActivity.openActivity(this);
        }
    }

    @Override
    public void loadTokenSuccess(WebTokenBean webTokenBean) {
        // The call is ignored unless `isRunning` is set and the bean is non-null. In that case the
        // loading dialog is left as it was.
        if (isRunning && webTokenBean != null) {
            stopLoadingDialog();
            mTokenBean = webTokenBean;
            mPresenter.loadMallsWeb(webIndex, webTokenBean.getToken());
            if (mWebView != null)
                mWebView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMallsWeb(String webUrl) {
        Log.e("MallWeb", "webUrl = " + webUrl);
        mWebView.loadUrl(webUrl);
    }

    @Override
    public void weixinPaySucceed(WXPayBean.WxPayParamEntity payParam) {
        wxPay(payParam);
        stopLoadingDialog();
    }

    @Override
    public void aliPaySucceed(String orderInfo) {
        aliPay(orderInfo);
        stopLoadingDialog();
    }

    @Override
    public void loadFailure(String message) {
        if (isRunning) {
            ToastUtils.ToastMessage(mContext, message);
            stopLoadingDialog();
        }
    }

    @Override
    public void paySuccess(PayResultBean payStatus) {
        Gson gson = new Gson();
        String result = gson.toJson(payStatus);
        Log.e("MallWeb", "result = " + result);
        // Serializes with Gson and replies through the saved page callback, if one exists.
        if (null != mFunction && StringUtils.isNotEmptyString(result)) {
            mFunction.onCallBack(result);
        }
    }

    @Override
    public void isPaySucceed(IsPayBean payStatus) {
        // The server's paid flag is wrapped in a `PayResultBean` and sent to the page as JSON.
        sendPayResult(new PayResultBean(payStatus.isPay()));
        stopLoadingDialog();
    }

    @Override
    public void isPayFailure(String message) {
        stopLoadingDialog();
        // When the status query fails, the app-reported `isPaySuccess` is sent instead.
        sendPayResult(new PayResultBean(isPaySuccess));
    }

    private void sendPayResult(PayResultBean payStatus) {
        Gson gson = new Gson();
        String result = gson.toJson(payStatus);
        Log.e("MallWeb", "result = " + result);
        if (null != mFunction && StringUtils.isNotEmptyString(result)) {
            mFunction.onCallBack(result);
        }
    }

    //系统返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Follows the same rule as `onTitleLeftClick`, except one case. When there is no web
        // history the key falls to default handling, so `closeMalls` is not called: no return
        // event is posted and the cache files stay.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("爸爸小炒，有爱真好".equals(mWebView.getTitle())) {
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

    //退出商城界面的方法
    private void closeMalls() {
        //通知上一个页面已退出商城
        RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.return_from_malls).build());
        //清除缓存并退出
        clearWebCache();
        finish();
    }

    /**
     * 清除WebView缓存
     */
    private void clearWebCache() {
        //清理Webview缓存数据库
        try {
            // Removes these database names from this app's database directory. An exception is
            // printed and cleanup continues.
            deleteDatabase("webview.db");
            deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }

        //WebView 缓存文件
        File appCacheDir = new File(getFilesDir().getAbsolutePath() + APP_CACHE_DIRNAME);
        Log.e(TAG, "appCacheDir path=" + appCacheDir.getAbsolutePath());

        File webviewCacheDir = new File(getCacheDir().getAbsolutePath() + "/webviewCache");
        Log.e(TAG, "webviewCacheDir path=" + webviewCacheDir.getAbsolutePath());

        //删除webview 缓存目录
        if (webviewCacheDir.exists()) {
            deleteFile(webviewCacheDir);
        }
        //删除webview 缓存 缓存目录
        if (appCacheDir.exists()) {
            deleteFile(appCacheDir);
        }
    }

    /**
     * 递归删除 文件/文件夹
     *
     * @param file 文件
     */
    public void deleteFile(File file) {
        // Works depth-first: children are removed before their directory, since `File.delete`
        // fails on a non-empty directory. A plain file reaches `delete` twice, and the second call
        // just returns false.
        Log.i("webCache", "delete file path = " + file.getAbsolutePath());
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFile(files[i]);
                }
            }
            file.delete();
        } else {
            Log.e("webCache", "delete file no exists " + file.getAbsolutePath());
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the web view from its parent, clears its children, cache, history and form
        // data, then destroys it before the base teardown.
        if (mWebView != null) {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.removeAllViews();
            mWebView.clearCache(true);
            mWebView.clearHistory();
            mWebView.clearFormData();
            mWebView.destroy();
        }
        super.onDestroy();
    }

    /**
     * 判断是否为游戏介绍页面或商品详情页面，并设置标题栏右侧图标
     *
     * @param url 当前页面地址
     */
    private void judgeIntroduce(String url) {
        // `GAME_KEY` is tested first, then `GOODS_KEY`, then `GAME_KEY2`. The id is everything
        // after the marker to the end of the URL. For example, ".../introduceGame.html?ind=42"
        // gives `gameID` "42" and `isShare` 0, and ".../product.html?merchandiseId=7" gives
        // `merchandiseId` "7" and `isShare` 1.
        if (StringUtils.isNotEmptyString(url)) {
            int ind1 = url.indexOf(GAME_KEY);
            int ind2 = url.indexOf(GOODS_KEY);
            if (url.contains(GAME_KEY)) {
                gameID = url.substring(ind1 + GAME_KEY.length(), url.length());
                Log.e("MallWeb", "gameId = " + gameID);
                if (null != toolbar) {
                    toolbar.setRightIcon(true, R.drawable.icon_share_small);
                    toolbar.setRightIconPadding(layoutMargin, 0, layoutMargin * 2, 0);
                }
                // Clearing the bean means an early tap finds no data from the previous page. The
                // page's game or goodsDetails call fills it again.
                mShareBean = null;
                isShare = 0;
            } else if (url.contains(GOODS_KEY)) {
                merchandiseId = url.substring(ind2 + GOODS_KEY.length(), url.length());
                Log.e("MallWeb", "merchandiseId = " + merchandiseId);
                if (null != toolbar) {
                    toolbar.setRightIcon(true, R.drawable.icon_share_small);
                    toolbar.setRightIconPadding(layoutMargin, 0, layoutMargin * 2, 0);
                }
                isShare = 1;
                mShareBean = null;
            } else if (url.contains(GAME_KEY2)) {
                Log.e("MallWeb", "gameId = " + gameID);
                if (null != toolbar) {
                    toolbar.setRightIcon(true, R.drawable.icon_share_small);
                    toolbar.setRightIconPadding(layoutMargin, 0, layoutMargin * 2, 0);
                }
                isShare = 0;
            } else {
                // Other pages show the game entry icon, using the English variant when the stored
                // language is "en". The icon gets equal padding on both sides instead of double
                // right padding.
                String language = ConstantUtil.getString("LANGUAGE_TYPE", "zh");
                if (null != toolbar) {
                    if (language.equals("en")) {
                        toolbar.setRightIcon(true, R.drawable.icon_game_en);
                    } else {
                        toolbar.setRightIcon(true, R.drawable.icon_game);
                    }
                    toolbar.setRightIconPadding(layoutMargin, 0, layoutMargin, 0);
                }
                isShare = -1;
                mShareBean = null;
            }
        } else {
            Log.e("MallWeb", "url 为空");
        }
    }

    //设置游戏分享图片
    private void setShareGameBean(String data) {
        // Accepted only after `judgeIntroduce` has set `gameID`, which then overwrites the bean's
        // id.
        if (StringUtils.isNotEmptyString(data) && StringUtils.isNotEmptyString(gameID)) {
            Gson gson = new Gson();
            mShareBean = gson.fromJson(data, ShareBean.class);
            if (null != mShareBean) {
                mShareBean.setId(gameID);
                String url = mShareBean.getUrl();
                if (StringUtils.isNotEmptyString(url)) {
                    // The path's first character is dropped before appending it to the base URL,
                    // so "/img/a.png" becomes base + "img/a.png". The bitmap is attached
                    // asynchronously; a share before it arrives uses the launcher icon.
                    Glide.with(mContext).load(BaseUrlUtil.getBaseUrl() + url.substring(1, url.length())).asBitmap().into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            mShareBean.setImage(resource);
                        }
                    });
                }
            }
            Log.e("MallWeb", mShareBean.toString());
        }
    }

    //设置商品分享图片
    private void setShareGoodsBean(String data) {
        // Same flow as `setShareGameBean`, keyed on `merchandiseId` from a product URL.
        if (StringUtils.isNotEmptyString(data) && StringUtils.isNotEmptyString(merchandiseId)) {
            Gson gson = new Gson();
            mShareBean = gson.fromJson(data, ShareBean.class);
            if (null != mShareBean) {
                mShareBean.setId(merchandiseId);
                String url = mShareBean.getUrl();
                if (StringUtils.isNotEmptyString(url)) {
                    Glide.with(mContext).load(BaseUrlUtil.getBaseUrl() + url.substring(1, url.length())).asBitmap().into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            mShareBean.setImage(resource);
                        }
                    });
                }
            }
            Log.e("MallWeb", mShareBean.toString());
        }
    }

    /**
     * 分享游戏
     */
    private void shareGame() {
        if (null != mShareBean) {
            // The share link is built from the base URL and the stored game id.
            String shareUrl = BaseUrlUtil.getBaseUrl() + "/gameShare/getGameShare.do?gameId=" + mShareBean.getId();
            SharePop pop = new SharePop(mContext, mShareBean.getName(), "", mShareBean.getTxt(), shareUrl, mShareBean.getImage() != null ? mShareBean.getImage() : BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher), 3);
            pop.showAtLocation(toolbar, Gravity.BOTTOM, 0, 0);
        } else {
            ToastUtils.ToastMessage(this, ToastEnum.load_game_failure.toast());
        }
    }

    /**
     * 分享商品
     */
    private void shareGoods() {
        if (null != mShareBean) {
            // Product links use a fixed shop host, and the popup is marked as a WeChat share.
            String shareUrl = "http://wx.shop.example/product.html?merchandiseId=" + mShareBean.getId();
            SharePop pop = new SharePop(mContext, mShareBean.getName(), "", mShareBean.getTxt(), shareUrl, mShareBean.getImage() != null ? mShareBean.getImage() : BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher), 3);
            pop.isWeChatShare(true);
            pop.showAtLocation(toolbar, Gravity.BOTTOM, 0, 0);
        } else {
            ToastUtils.ToastMessage(this, ToastEnum.load_goods_failure.toast());
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results so the share library can finish what the share popup started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    class MyWebViewClient extends BridgeWebViewClient {
        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }
    }

    // 获得标题和加载进度
    class MyWebChromeClient extends WebChromeClient {

        private ProgressBar mProgress;

        private MyWebChromeClient(ProgressBar progressBar) {
            mProgress = progressBar;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.e(TAG, "title = " + title);
            // Titles are cut to 12 characters before mapping. Since `getTitleValue` matches by
            // prefix and every prefix is shorter, a cut title still maps correctly.
            if (!TextUtils.isEmpty(title) && title.length() > 12) {
                title = title.substring(0, 12);
            }
            toolbar.setTitle(getTitleValue(title));
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Log.e(TAG, "newProgress = " + newProgress);
            // At 100 the page counts as loaded: progress is hidden, the web view shown, the
            // default image removed, and the share mode set from the final URL. Any lower value
            // shows progress and blocks sharing again.
            if (newProgress == 100) {
                mProgress.setVisibility(View.GONE);//加载完网页进度条消失
                isLoadFinish = true;
                mWebView.setVisibility(View.VISIBLE);
                mImgDefault.setVisibility(View.GONE);
                Log.e(TAG, "url = " + mWebView.getUrl());
                judgeIntroduce(mWebView.getUrl());
            } else {
                if (mProgress.getVisibility() == View.GONE) {
                    mProgress.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                }
                mProgress.setProgress(newProgress);//设置进度值
                isLoadFinish = false;
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * Maps known page-title prefixes to localized strings. An empty title gives the home title,
     * and an unknown title is returned unchanged.
     */
    private String getTitleValue(String title) {
        if (TextUtils.isEmpty(title)) {
            title = getResources().getString(R.string.mall_title_home);
        } else if (title.startsWith("爸爸小炒")) {
            title = getResources().getString(R.string.mall_title_home);
        } else if (title.startsWith("商品详情")) {
            title = getResources().getString(R.string.mall_title_product_detail);
        } else if (title.startsWith("核对订单信息")) {
            title = getResources().getString(R.string.mall_title_check_order);
        } else if (title.startsWith("成功提交订单")) {
            title = getResources().getString(R.string.mall_title_submit_order);
        } else if (title.startsWith("请选择支付方式")) {
            title = getResources().getString(R.string.mall_title_select_payment);
        } else if (title.startsWith("订单详情")) {
            title = getResources().getString(R.string.mall_title_order_detail);
        } else if (title.startsWith("地址列表")) {
            title = getResources().getString(R.string.mall_title_address_list);
        } else if (title.startsWith("新增地址")) {
            title = getResources().getString(R.string.mall_title_add_address);
        } else if (title.startsWith("商城购物车")) {
            title = getResources().getString(R.string.mall_title_shop_cart);
        } else if (title.startsWith("我的购物")) {
            title = getResources().getString(R.string.mall_title_my_shopping);
        } else if (title.startsWith("我的订单")) {
            title = getResources().getString(R.string.mall_title_my_order);
        } else if (title.startsWith("售后详情")) {
            title = getResources().getString(R.string.mall_title_after_sale);
        } else if (title.startsWith("我的财富")) {
            title = getResources().getString(R.string.mall_title_my_fortune);
        } else if (title.startsWith("我的团队")) {
            title = getResources().getString(R.string.mall_title_my_team);
        } else if (title.startsWith("我的优惠券")) {
            title = getResources().getString(R.string.mall_title_my_coupon);
        } else if (title.startsWith("游戏列表")) {
            title = getResources().getString(R.string.mall_title_game_list);
        } else if (title.startsWith("游戏介绍")) {
            title = getResources().getString(R.string.mall_title_game_intro);
        } else if (title.startsWith("消息列表")) {
            title = getResources().getString(R.string.mall_title_message_list);
        }
        return title;
    }


    /**
     * Appended to `getFilesDir` for both the web view database path and the app cache path.
     */
    private static final String APP_CACHE_DIRNAME = "/webcache";

    /**
     * Markers that `judgeIntroduce` searches for in URLs. For `GAME_KEY` and `GOODS_KEY`, the text
     * after the marker becomes the id.
     */
    private static final String GAME_KEY = "introduceGame.html?ind=";
    private static final String GAME_KEY2 = "/game/";
    private static final String GOODS_KEY = "/product.html?merchandiseId=";


}
