/*
 * Shared helpers for Retrofit calls. dispose subscribes to an Rx stream of ReturnBean responses,
 * logs each one on the IO thread, then sends its status to a DataCallback on the Android main
 * thread. getDefaultMap and getAppMap build the common request parameters: an encrypted app string
 * and its signature, both computed once when the class loads, plus the login token in getAppMap. A
 * not-logged-in status clears the stored token and posts an RxBus event so other screens can
 * react.
 */
package com.garretix.library.network;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.garretix.library.FrameConfig;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.utils.AppParamEncryptUtil;
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.StringUtils;
import com.garretix.library.utils.TokenUtil;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class BaseAPI {

	private static final String FORMAT = "format";
	private static final String CLIENT_TYPE_KEY = "qc_client_type";
	private static final String CLIENT_TYPE = "android";
	private static final String APP_STR_KEY = "qc_app_str";
	private static final String APP_SIGN_KEY = "qc_app_sign";
	private static final String APP_TOKEN_KEY = "qc_app_token";
	/**
	 * Public so RxBus subscribers can match the event type that is posted on a 300 or 403 status.
	 */
	public static final int NOT_LOGIN_STATUS_TYPE = 300;
	private static final int SUCCESS_STATUS = 200;
	private static String qc_app_token;
	private static final int NOT_LOGIN_STATUS = 300;
	private static final int NO_ROOT = 403;
	private static final int ERROR_SERVICE = -599;
	private static final int WRONG_SERVICE = 500;
	/**
	 * Computed once at class load, so every parameter map carries the same string and signature
	 * for the life of the process.
	 */
	private static String qc_app_str = AppParamEncryptUtil.encryptCharStr();
	private static String qc_app_sign = AppParamEncryptUtil.signParamStr(qc_app_str, FrameConfig.appSign);
	private static final String TAG = BaseAPI.class.getSimpleName();

	public static <T> void dispose(Observable<ReturnBean<T>> observable, final DataCallback<T> callback) {
		observable
				.map(new Func1<ReturnBean<T>, ReturnBean<T>>() {
					@Override
					public ReturnBean<T> call(ReturnBean<T> tReturnBean) {
						Gson gson = new Gson();
						Log.e(TAG, "status" + tReturnBean.getStatus());
						Log.e(TAG, "" + tReturnBean.getMessage());
						Log.e(TAG, gson.toJson(tReturnBean.getData()));
						return tReturnBean;
					}
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<ReturnBean<T>>() {
					@Override
					public void call(ReturnBean<T> tReturnBean) {
						// Only statuses 200, 300, 403, -599 and 500 are handled; any other status
						// calls neither onSuccess nor onFailure.
						switch (tReturnBean.getStatus()) {
							case SUCCESS_STATUS:
								callback.onSuccess(tReturnBean.getData());
								break;
							case NO_ROOT:
							case NOT_LOGIN_STATUS:
								// 403 is handled like 300: the token is cleared and the callback
								// gets a fixed message. The RxBus event carries the server
								// message, or that same fixed text when the message is empty.
								TokenUtil.clearToken();
								callback.onFailure("您还未登录");
								String message = tReturnBean.getMessage();
								if (StringUtils.isEmptyString(tReturnBean.getMessage())) {
									message = "您还未登录";
								}
								RxBus.getDefault().post(RxBusEvent.newBuilder(NOT_LOGIN_STATUS_TYPE).setObj(message).build());
								break;
							case ERROR_SERVICE:
							case WRONG_SERVICE:
								if (StringUtils.isEmptyString(tReturnBean.getMessage())) {
									callback.onFailure("服务器请求出错");
								} else {
									callback.onFailure(tReturnBean.getMessage());
								}
								break;
							default:
								break;
						}
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						Log.e(TAG, "" + throwable.getMessage());
						Log.e(TAG, "" + throwable.getClass().getName());
						throwable.printStackTrace();
						// Transport and HTTP errors, Gson parse errors and all other throwables
						// map to three messages; the last case passes an empty string.
						if ((throwable instanceof IOException) || (throwable instanceof HttpException)) {
							callback.onFailure("网络请求失败");
						} else if (throwable instanceof JsonParseException) {
							callback.onFailure("数据解析出错");
						} else {
							Log.e(TAG, "未知错误");
							callback.onFailure("");
						}
					}
				});
	}

    public static HashMap<String,Object> getDefaultMap(){
        HashMap<String,Object> map = new HashMap<>();
        map.put(FORMAT,true);
		map.put(CLIENT_TYPE_KEY, CLIENT_TYPE);
		map.put(APP_STR_KEY, qc_app_str);
		map.put(APP_SIGN_KEY, qc_app_sign);
        return map;
    }

    /**
     * Returns the default map plus qc_app_token, read from TokenUtil on each call; the cached
     * field is filled only while it is empty.
     */
    public static HashMap<String,Object> getAppMap(){
    	HashMap<String,Object> map = getDefaultMap();
		if (TextUtils.isEmpty(qc_app_token)) {
			qc_app_token = TokenUtil.getToken();
		}
		map.put(APP_TOKEN_KEY, TokenUtil.getToken());
		return map;
    }

    @Deprecated
	public static HashMap<String,Object> getAppTokenMap(){
    	return getAppMap();
	}

	/** 更新缓存的token */
	public static void setToken(String token) {
		qc_app_token = token;
		Log.e("token", "token updated");
	}

}
