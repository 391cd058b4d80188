/*
 * Sends the app's start-up requests through MainApi: launch image, launch video, version check,
 * data upload and guide pages. Each method fills the map field with its parameters and hands
 * MainApi's Observable, together with the DataCallback, to BaseAPI.dispose. The launch image and
 * video requests start from BaseAPI.getDefaultMap(), while the version check and guide start from
 * BaseAPI.getAppMap(). All four of them add the language.
 */
package com.garretix.fathercook.model.impl;

import com.garretix.fathercook.base.BaseApplication;
import com.garretix.fathercook.beans.GuideBean;
import com.garretix.fathercook.beans.LaunchBean;
import com.garretix.fathercook.beans.StartVideoBean;
import com.garretix.fathercook.model.IMainModel;
import com.garretix.fathercook.net.MainApi;
import com.garretix.fathercook.utils.LanguageUtil;
import com.garretix.library.network.BaseAPI;
import com.garretix.library.network.DataCallback;
import com.garretix.library.network.ReturnBean;
import com.garretix.library.network.ReturnDataBean;

import java.util.Map;

import rx.Observable;

/**
 * **************************************************************
 * 文 件 名  : IMainModelImpl
 * 功能描述  : 主模块接口实现类
 * **************************************************************
 */

public class IMainModelImpl implements IMainModel {
    /**
     * The constructor leaves this unset. Each request that uses it reassigns it first, and upload
     * never touches it.
     */
    private Map<String, Object> map;
    private MainApi mApi;

    public IMainModelImpl() {
        mApi = BaseApplication.getClient().createService(MainApi.class);
    }

    /**
     * 加载开机启动图片
     */
    @Override
    public void loadLaunch(DataCallback<LaunchBean> callback) {
        map = BaseAPI.getDefaultMap();
        map.put("language", LanguageUtil.getLanguage());
        Observable<ReturnBean<LaunchBean>> observable = mApi.loadLaunch(map);
        BaseAPI.dispose(observable, callback);
    }

    /**
     * 加载开机启动视频
     */
    @Override
    public void loadStartVideo(DataCallback<StartVideoBean> callback) {
        map = BaseAPI.getDefaultMap();
        map.put("language", LanguageUtil.getLanguage());
        Observable<ReturnBean<StartVideoBean>> observable = mApi.loadStartVideo(map);
        BaseAPI.dispose(observable, callback);
    }

    /**
     * 版本检测
     */
    @Override
    public void checkVersion(String version, DataCallback callback) {
        // Unlike the launch requests, this starts from getAppMap and sends the caller's version
        // string alongside the language.
        map = BaseAPI.getAppMap();
        map.put("version", version);
        map.put("language", LanguageUtil.getLanguage());
        Observable observable = mApi.checkVersion(map);
        BaseAPI.dispose(observable, callback);
    }

    /**
     * 数据上传
     */
    @Override
    public void upload(DataCallback callback) {
        // Sends the default map as it is, without a language parameter, and leaves the map field
        // unchanged.
        Observable observable = mApi.upload(BaseAPI.getDefaultMap());
        BaseAPI.dispose(observable, callback);
    }

    @Override
    public void loadGuide(DataCallback<ReturnDataBean<GuideBean>> callback) {
        map = BaseAPI.getAppMap();
        map.put("language", LanguageUtil.getLanguage());
        Observable<ReturnBean<ReturnDataBean<GuideBean>>> observable = mApi.loadGuide(map);
        BaseAPI.dispose(observable,callback);
    }
}
