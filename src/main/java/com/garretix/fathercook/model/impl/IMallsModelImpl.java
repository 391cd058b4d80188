/*
 * Fetches the web token for the mall page through MallsApi. The only request builds its parameters
 * from BaseAPI.getAppMap() plus the current language. It then passes the resulting Observable with
 * the caller's DataCallback to BaseAPI.dispose, using the MallsApi service created once in the
 * constructor.
 */
package com.garretix.fathercook.model.impl;

import com.garretix.fathercook.base.BaseApplication;
import com.garretix.fathercook.beans.WebTokenBean;
import com.garretix.fathercook.model.IMallsModel;
import com.garretix.fathercook.net.MallsApi;
import com.garretix.fathercook.utils.LanguageUtil;
import com.garretix.library.network.BaseAPI;
import com.garretix.library.network.DataCallback;
import com.garretix.library.network.ReturnBean;

import java.util.Map;

import rx.Observable;

/**
 * **************************************************************
 * 文 件 名  : IMallsModelImpl
 * 功能描述  : 商城模块接口实现类
 * **************************************************************
 */

public class IMallsModelImpl implements IMallsModel {
    private Map<String, Object> map;
    private MallsApi mApi;

    public IMallsModelImpl() {
        // This starts from the default map, but loadWebToken swaps it for getAppMap before
        // sending, so this value is never part of a request.
        map = BaseAPI.getDefaultMap();
        mApi = BaseApplication.getClient().createService(MallsApi.class);
    }

    /**
     * 获取商城web token
     *
     * @param callback 回调
     */
    @Override
    public void loadWebToken(DataCallback<WebTokenBean> callback) {
        map = BaseAPI.getAppMap();
        map.put("language", LanguageUtil.getLanguage());
        Observable<ReturnBean<WebTokenBean>> webTokenBeanObservable = mApi.loadWebToken(map);
        BaseAPI.dispose(webTokenBeanObservable, callback);
    }

}
