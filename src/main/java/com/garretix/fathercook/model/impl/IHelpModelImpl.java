/*
 * Builds the request parameters for the help screens and sends them through HelpApi: usage
 * instructions, a paged list of questions with answers, and user suggestions. Each method reloads
 * the map field from BaseAPI.getAppMap(), adds the current language from LanguageUtil and its own
 * arguments, and calls the matching HelpApi method. It then passes the resulting Observable and
 * the caller's DataCallback to BaseAPI.dispose. The constructor creates the HelpApi service once
 * through the application client, and every request reuses it.
 */
package com.garretix.fathercook.model.impl;

import com.garretix.fathercook.base.BaseApplication;
import com.garretix.fathercook.beans.InstructionsBean;
import com.garretix.fathercook.beans.ProblemBean;
import com.garretix.fathercook.beans.ReturnDataObjectBean;
import com.garretix.fathercook.model.IHelpModel;
import com.garretix.fathercook.net.HelpApi;
import com.garretix.fathercook.utils.LanguageUtil;
import com.garretix.library.network.BaseAPI;
import com.garretix.library.network.DataCallback;
import com.garretix.library.network.ReturnBean;
import com.garretix.library.network.ReturnDataBean;

import java.util.Map;

import rx.Observable;

/**
 * **************************************************************
 * 文 件 名  : IHelpModelImpl
 * 功能描述  : 帮助模块接口实现类
 * **************************************************************
 */

public class IHelpModelImpl implements IHelpModel {
    /**
     * Parameter map of the request being built. Each method reassigns it before adding keys, so
     * the value set in the constructor is replaced by the first call.
     */
    private Map<String, Object> map;
    private HelpApi mApi;

    public IHelpModelImpl() {
        map = BaseAPI.getAppMap();
        mApi = BaseApplication.getClient().createService(HelpApi.class);
    }

    /**
     * 加载使用说明
     */
    @Override
    public void loadInstruction(DataCallback<InstructionsBean> callback) {
        map = BaseAPI.getAppMap();
        map.put("language", LanguageUtil.getLanguage());
        Observable<ReturnBean<InstructionsBean>> observable = mApi.loadInstruction(map);
        BaseAPI.dispose(observable, callback);
    }

    /**
     * 加载问题及答案列表
     */
    @Override
    public void loadProblem(int pageNum, int pageSize, DataCallback<ReturnDataBean<ProblemBean>> callback) {
        map = BaseAPI.getAppMap();
        map.put("language", LanguageUtil.getLanguage());
        // pageNum and pageSize go to the server exactly as given; no range check happens here.
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        Observable<ReturnBean<ReturnDataBean<ProblemBean>>> observable = mApi.loadProblem(map);
        BaseAPI.dispose(observable, callback);
    }

    @Override
    public void submitSuggest(String content, DataCallback<ReturnDataObjectBean> callback) {
        map = BaseAPI.getAppMap();
        map.put("language", LanguageUtil.getLanguage());
        // The suggestion text is sent under content alongside the language, with no length or
        // emptiness check.
        map.put("content",content);
        Observable<ReturnBean<ReturnDataObjectBean>> observable = mApi.submitSuggest(map);
        BaseAPI.dispose(observable,callback);
    }
}
