/*
 * Feeds BaseAPI.dispose ready-made ReturnBean replies, or a failing Observable, and records each
 * callback as an "ok:" or "fail:" string. The first test maps reply statuses and errors to the
 * callback and message they produce. The second checks that a 403 reply also clears the saved
 * token and posts an RxBus event carrying the server's message.
 */
package com.garretix.library.network;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.TokenUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import com.garretix.fathercook.Loopers;

import rx.Observable;
import rx.functions.Action1;

import static org.junit.Assert.assertEquals;

/**
 * BaseAPI.dispose: which replies reach onSuccess, which reach onFailure, and the not-logged-in event.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseAPITest {

    /**
     * Holds every callback outcome; dispose clears it first, so results.get(0) always belongs to
     * the latest reply.
     */
    private final List<String> results = new ArrayList<>();

    private final DataCallback<String> callback = new DataCallback<String>() {
        @Override
        public void onSuccess(String data) {
            results.add("ok:" + data);
        }

        @Override
        public void onFailure(String message) {
            results.add("fail:" + message);
        }
    };

    private void dispose(Observable<ReturnBean<String>> observable) throws Exception {
        results.clear();
        BaseAPI.dispose(observable, callback);
        // Waits on the looper until some callback has recorded a result, which allows dispose to
        // deliver its callback asynchronously.
        Loopers.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !results.isEmpty();
            }
        });
    }

    private static Observable<ReturnBean<String>> reply(String json) {
        // Gson's fromJson(String) parses leniently, so the unquoted names and single-quoted
        // strings in the test replies are accepted.
        ReturnBean<String> bean = new Gson().fromJson(json, new TypeToken<ReturnBean<String>>() {
        }.getType());
        return Observable.just(bean);
    }

    @Test
    public void statusDecidesTheCallback() throws Exception {
        dispose(reply("{status:200,message:'',data:'menu'}"));
        assertEquals("ok:menu", results.get(0));
        dispose(reply("{status:500,message:'库存不足'}"));
        assertEquals("fail:库存不足", results.get(0));
        // This reply has no message, so the failure text asserted here comes from dispose itself,
        // not from the reply.
        dispose(reply("{status:-599}"));
        assertEquals("fail:服务器请求出错", results.get(0));
        dispose(Observable.<ReturnBean<String>>error(new IOException("refused")));
        assertEquals("fail:网络请求失败", results.get(0));
    }

    @Test
    public void notLoggedInClearsTheTokenAndPostsTheEvent() throws Exception {
        // A non-empty token is saved first, so the empty value asserted later shows that dispose
        // cleared it.
        TokenUtil.saveToken("t1");
        final List<RxBusEvent> events = new ArrayList<>();
        // The subscription is made before dispose, so an event posted while the reply is handled
        // can be captured.
        RxBus.getDefault().toObserverable(RxBusEvent.class).subscribe(new Action1<RxBusEvent>() {
            @Override
            public void call(RxBusEvent event) {
                events.add(event);
            }
        });
        dispose(reply("{status:403,message:'登录已过期'}"));
        // onFailure gets a fixed message, while the server's own message travels in the event's
        // obj.
        assertEquals("fail:您还未登录", results.get(0));
        assertEquals("", TokenUtil.getToken());
        assertEquals(BaseAPI.NOT_LOGIN_STATUS_TYPE, events.get(0).getType());
        assertEquals("登录已过期", events.get(0).getObj());
    }
}
