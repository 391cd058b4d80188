/*
 * Calls the app's models and BaseAPI against a BackendServer on a free port, with the results
 * taken from callbacks through the Result helper. The class starts the server and points the
 * fathercook.server property at it, then moves that property to loopback port 9 once the server
 * stops. The tests cover what every request carries, a forged sign, a stale token, registration
 * and login, a recipe list with its details, and an order's pay state. Tests that need a login
 * save the returned token through TokenUtil before their next call.
 */
package com.garretix.fathercook.model.impl;

import com.garretix.fathercook.Loopers;
import com.garretix.fathercook.base.BaseApplication;
import com.garretix.fathercook.beans.IsPayBean;
import com.garretix.fathercook.beans.LaunchBean;
import com.garretix.fathercook.beans.LoginBean;
import com.garretix.fathercook.beans.MenuBean;
import com.garretix.fathercook.beans.MenuDetailsBean;
import com.garretix.fathercook.beans.MenuDetailsDataBean;
import com.garretix.fathercook.beans.ResultCodeBean;
import com.garretix.fathercook.beans.ReturnDataObjectBean;
import com.garretix.fathercook.net.MainApi;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.network.BaseAPI;
import com.garretix.library.network.DataCallback;
import com.garretix.library.network.ReturnDataBean;
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.TokenUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import standin.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The models and BaseAPI against the backend stand-in on a free loopback port: request signing, the
 * not-logged-in reply, and one round trip each for account, recipes and pay.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {

    /**
     * The server is shared by all tests in the class; port 0 at start lets it bind any free port,
     * which is then read back with getPort.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
        // before the application reads it
        System.setProperty("fathercook.server", "http://127.0.0.1:" + backend.getPort() + "/");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        // The property is moved to loopback port 9 rather than cleared, so later readers do not
        // get this stopped server's port.
        System.setProperty("fathercook.server", "http://127.0.0.1:9/");
    }

    /** One callback's result, waited for on the main looper. */
    private static class Result<T> implements DataCallback<T> {
        /**
         * Only one of data and error is set, depending on which callback ran; the other stays
         * null.
         */
        T data;
        String error;
        boolean done;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onFailure(String message) {
            error = message;
            done = true;
        }

        /**
         * This idles the main looper until either callback has run and returns the same object, so
         * assertions can chain on it; a Result that is already done returns at once.
         */
        Result<T> await() throws Exception {
            Loopers.idleUntil(() -> done);
            return this;
        }
    }

    @Test
    public void requestsAreSignedAndCarryTheToken() throws Exception {
        TokenUtil.saveToken("t1");
        HashMap<String, Object> map = BaseAPI.getAppMap();
        assertEquals("android", map.get("qc_client_type"));
        // The test expects 16 characters in this value on every request map.
        assertEquals(16, map.get("qc_app_str").toString().length());
        assertEquals("t1", map.get("qc_app_token"));

        Result<LaunchBean> signed = new Result<>();
        new IMainModelImpl().loadLaunch(signed);
        assertNotNull(signed.await().data.getStartPage().getUrl());

        HashMap<String, Object> forged = BaseAPI.getDefaultMap();
        // The sign is replaced after the default map is built, so the backend checks a value that
        // does not match the other parameters.
        forged.put("qc_app_sign", "0123456789abcdef0123456789abcdef");
        Result<LaunchBean> refused = new Result<>();
        // Sending the raw service call through BaseAPI.dispose means the error reply reaches the
        // callback as the message text.
        BaseAPI.dispose(BaseApplication.getClient().createService(MainApi.class).loadLaunch(forged), refused);
        assertEquals("签名错误", refused.await().error);
    }

    @Test
    public void aStaleTokenIsClearedAndNotLoginPosted() throws Exception {
        TokenUtil.saveToken("stale");
        final List<RxBusEvent> events = new ArrayList<>();
        Subscription subscription = RxBus.getDefault().toObserverable(RxBusEvent.class).subscribe(events::add);
        Result<LoginBean> result = new Result<>();
        new IUserModelImpl().getUser(result);
        assertEquals("您还未登录", result.await().error);
        // Besides the error text, the not-logged-in reply must also empty the saved token and post
        // the NOT_LOGIN_STATUS_TYPE event.
        assertEquals("", TokenUtil.getToken());
        assertEquals(BaseAPI.NOT_LOGIN_STATUS_TYPE, events.get(0).getType());
        subscription.unsubscribe();
    }

    @Test
    public void registerThenLogIn() throws Exception {
        IUserModelImpl model = new IUserModelImpl();
        Result<ResultCodeBean> code = new Result<>();
        model.getCode("13800000001", code);
        Result<ReturnDataObjectBean> registered = new Result<>();
        // Registration uses the code that the backend returned for the same number, so getCode
        // must finish first.
        model.registerByPhone("13800000001", code.await().data.getCode(), "secret1", "Cook", registered);
        assertNull(registered.await().error);

        Result<LoginBean> login = new Result<>();
        model.login("13800000001", "secret1", login);
        assertEquals(1, login.await().data.getLoginState());
        // The token is saved so that getUser carries it; without it getUser would get the
        // not-logged-in reply.
        TokenUtil.saveToken(login.data.getToken());
        Result<LoginBean> user = new Result<>();
        model.getUser(user);
        assertEquals("13800000001", user.await().data.getUser().getMobile());
        assertEquals("Cook", user.data.getUser().getNickname());
    }

    @Test
    public void listThenDetails() throws Exception {
        IMenuModelImpl model = new IMenuModelImpl();
        Result<ReturnDataBean<MenuBean>> hot = new Result<>();
        model.loadMenu(1, new ArrayList<String>(), "", 1, 2, hot);
        List<MenuBean> menus = hot.await().data.getList();
        // Two items come back and isNext is set, so the backend has at least one more page.
        assertEquals(2, menus.size());
        assertTrue(hot.data.isNext());
        assertEquals("番茄炒蛋", menus.get(0).getCookBookName());

        Result<MenuDetailsDataBean> details = new Result<>();
        model.loadMenuDetails(menus.get(0).getCookBookId(), details);
        MenuDetailsBean cookbook = details.await().data.getCookbook();
        assertEquals("番茄炒蛋", cookbook.getCookbookName());
        assertEquals(5, cookbook.getCookbookMakeList().size());
        // The material asserted here is the first material of the third step in the detail's step
        // list.
        assertEquals("鸡蛋", cookbook.getCookbookMakeList().get(2).getMaterial().get(0).getMaterialName());
    }

    @Test
    public void anOrderIsUnpaidUntilTheTestPaysIt() throws Exception {
        Result<LoginBean> login = new Result<>();
        new IUserModelImpl().autoLogin("device-1", login);
        TokenUtil.saveToken(login.await().data.getToken());

        Result<IsPayBean> unpaid = new Result<>();
        new IPayModelImpl().isPay("2024-05-01", 42L, unpaid);
        assertFalse(unpaid.await().data.isPay());
        // The same order id is queried before and after markPaid, so only the backend's record
        // changes between the two calls.
        backend.markPaid(42L);
        Result<IsPayBean> paid = new Result<>();
        new IPayModelImpl().isPay("2024-05-01", 42L, paid);
        assertTrue(paid.await().data.isPay());
    }
}
