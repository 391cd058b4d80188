package com.garretix.fathercook;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.garretix.fathercook.ui.cook.widget.CookFragment;
import com.garretix.fathercook.ui.cook.widget.pop.SharePop;
import com.garretix.fathercook.ui.main.widget.MainActivity;
import com.garretix.fathercook.ui.user.widget.BindingMobileActivity;
import com.garretix.fathercook.wxapi.WXPayEntryActivity;
import com.garretix.library.utils.TokenUtil;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mall page and its calls, paying for an order: from the start, against the stand-ins. The mall
 * page's outside host is never reached (the WebView loads nothing here): the test plays the page's part
 * through the JsBridge stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MallPayJobsTest extends WithStandIns {

    private static final String MALL = "https://mall.example/";

    private int callbacks;

    @After
    public void closeScreens() {
        AppDriver.closeScreens();
    }

    @Test
    public void mallOpensWithItsTokenAndAnswersThePageShareBindAndBackToCook() throws Exception {
        MainActivity main = AppDriver.start();
        AppDriver.tap(main, R.id.tab_main_user);
        WXPayEntryActivity mall = openMall(main);
        BridgeWebView web = (BridgeWebView) mall.findViewById(R.id.webView);
        assertTrue(web.isShown());
        assertEquals(View.GONE, mall.findViewById(R.id.img_default).getVisibility());

        // a product page: its details, then the share button shares the goods
        loaded(web, MALL + "product.html?merchandiseId=12");
        call(web, "goodsDetails", "{\"name\":\"炒锅\",\"txt\":\"不粘锅\"}");
        AppDriver.tap(mall, R.id.ib_right);
        assertTrue(AppDriver.popup() instanceof SharePop && AppDriver.popup().isShowing());
        AppDriver.popup().dismiss();
        // a game's page: the share button shares the game
        loaded(web, MALL + "introduceGame.html?ind=5");
        call(web, "game", "{\"name\":\"猜菜名\",\"txt\":\"来玩\"}");
        AppDriver.tap(mall, R.id.ib_right);
        assertTrue(AppDriver.popup() instanceof SharePop && AppDriver.popup().isShowing());
        AppDriver.popup().dismiss();

        // the page asks for a bound mobile; once bound, it is back with a new token
        call(web, "bindphone", "{\"fromUrl\":\"orderList.html\"}");
        Activity binding = AppDriver.next(mall);
        assertTrue(binding instanceof BindingMobileActivity);
        ((EditText) binding.findViewById(R.id.et_mobile)).setText("13800000040");
        AppDriver.tap(binding, R.id.btn_get_code);
        AppDriver.idleUntil(() -> AppDriver.backend.lastCode("13800000040") != null);
        ((EditText) binding.findViewById(R.id.et_code)).setText(AppDriver.backend.lastCode("13800000040"));
        AppDriver.tap(binding, R.id.btn_binding);
        AppDriver.idleUntil(() -> shadowOf(web).getLastLoadedUrl().startsWith(MALL + "orderList.html?token="));
        assertTrue(binding.isFinishing());

        // "to cook" closes the mall, back on the cook tab
        call(web, "tocook", "");
        assertTrue(mall.isFinishing());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CookFragment);
    }

    @Test
    public void backBeforeThePageHasLoadedClosesTheMall() throws Exception {
        MainActivity main = AppDriver.start();
        AppDriver.idleUntil(() -> !TokenUtil.getToken().isEmpty());
        main.findViewById(R.id.tab_main_malls).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // back while the page's token is still on its way (the main looper has not run since the mall was created)
        ActivityController<WXPayEntryActivity> mall = Robolectric.buildActivity(WXPayEntryActivity.class, opened).create();
        mall.get().findViewById(R.id.ib_left).performClick();
        assertTrue(mall.get().isFinishing());
        mall.destroy();
    }

    @Test
    public void ordersPayByWeChatAlipayOrForNothingAndThePageHearsWhetherTheyArePaid() throws Exception {
        WXPayEntryActivity mall = openMall(AppDriver.start());
        BridgeWebView web = (BridgeWebView) mall.findViewById(R.id.webView);

        // WeChat: the test's own calls make the order paid; WeChat comes back to the mall
        WXAPIFactory.setNextPayResult(BaseResp.ErrCode.ERR_OK);
        AppDriver.backend.markPaid(101);
        String paid = call(web, "handlePay", order(101, "wxpay", 25.5));
        AppDriver.newIntent(mall);
        AppDriver.idleUntil(() -> answered(web, paid, true));
        // Alipay: the stand-in answers cancelled, the order stays unpaid
        String cancelled = call(web, "handlePay", order(102, "alipay", 25.5));
        AppDriver.idleUntil(() -> answered(web, cancelled, false));
        // a free order pays through the backend, which answers unpaid
        String free = call(web, "handlePay", order(103, "wxpay", 0));
        AppDriver.idleUntil(() -> answered(web, free, false));
    }

    @Test
    public void aWrongOrderOrAPendingAlipayIsNotAnsweredAndOnlyTheBackendSaysPaid() throws Exception {
        WXPayEntryActivity mall = openMall(AppDriver.start());
        BridgeWebView web = (BridgeWebView) mall.findViewById(R.id.webView);

        call(web, "wxpay", "{\"orderId\":\"abc\",\"orderDate\":\"2024-05-01\"}");
        assertEquals("订单号错误", ShadowToast.getTextOfLatestToast());
        PayTask.setNextResultStatus("8000");
        call(web, "alipay", "{\"orderId\":\"201\",\"orderDate\":\"2024-05-01\"}");
        AppDriver.idleUntil(() -> "支付结果确认中".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("_dispatch"));

        // WeChat says paid, the backend has no payment: the page hears unpaid
        WXAPIFactory.setNextPayResult(BaseResp.ErrCode.ERR_OK);
        String order = call(web, "handlePay", order(202, "wxpay", 9.9));
        AppDriver.newIntent(mall);
        AppDriver.idleUntil(() -> answered(web, order, false));
    }

    /** Logged in, the malls tab, with the mall's home page loaded. */
    private static WXPayEntryActivity openMall(MainActivity main) throws Exception {
        AppDriver.idleUntil(() -> !TokenUtil.getToken().isEmpty());
        WXPayEntryActivity mall = (WXPayEntryActivity) AppDriver.tap(main, R.id.tab_main_malls);
        BridgeWebView web = (BridgeWebView) mall.findViewById(R.id.webView);
        AppDriver.idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        String home = shadowOf(web).getLastLoadedUrl();
        assertTrue(home, home.startsWith(MALL + "commodity.html?token="));
        loaded(web, home);
        return mall;
    }

    /** The page's part: the WebView went to this address and finished loading it. */
    private static void loaded(BridgeWebView web, String url) throws Exception {
        if (!url.equals(shadowOf(web).getLastLoadedUrl())) {
            web.loadUrl(url);
        }
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        AppDriver.idle(100);
    }

    /** The page calls a handler of the app; returns the callback id its answer comes back to. */
    private String call(BridgeWebView web, String handler, String data) throws Exception {
        String callbackId = "cb_" + (++callbacks);
        String message = new JSONObject().put("handlerName", handler).put("data", data).put("callbackId", callbackId)
                .toString();
        ((BridgeWebView.PageMessages) shadowOf(web).getJavascriptInterface("JsBridgeNative")).postMessage(message);
        AppDriver.idle(200);
        return callbackId;
    }

    private static String order(long orderId, String payType, double price) throws Exception {
        return new JSONObject().put("orderId", String.valueOf(orderId)).put("orderDate", "2024-05-01")
                .put("payType", payType).put("orderPrice", price).toString();
    }

    /** The page's callback got the app's answer on whether the order is paid. */
    private static boolean answered(BridgeWebView web, String callbackId, boolean isPay) {
        return ("WebViewJavascriptBridge._handleResponse(" + JSONObject.quote(callbackId) + ","
                + JSONObject.quote("{\"isPay\":" + isPay + "}") + ");").equals(shadowOf(web).getLastEvaluatedJavascript());
    }
}
