/*
 * Queries messages through MessageApi: whether new messages exist, and a paged list of the
 * messages with one classify value. Both methods reload the map field from BaseAPI.getAppMap() and
 * add their arguments and the language. They then pass the MessageApi Observable, with the
 * DataCallback, to BaseAPI.dispose.
 */
package com.garretix.fathercook.model.impl;

import com.garretix.fathercook.base.BaseApplication;
import com.garretix.fathercook.beans.MessageBean;
import com.garretix.fathercook.beans.MessageMainBean;
import com.garretix.fathercook.model.IMessageModel;
import com.garretix.fathercook.net.MessageApi;
import com.garretix.fathercook.utils.LanguageUtil;
import com.garretix.library.network.BaseAPI;
import com.garretix.library.network.DataCallback;
import com.garretix.library.network.ReturnBean;
import com.garretix.library.network.ReturnDataBean;

import java.util.Map;

import rx.Observable;

/**
 * Holds one MessageApi service for its lifetime. The map field is rebuilt by every request, so the
 * constructor's map is only a starting value.
 */
public class IMessageModelImpl implements IMessageModel {
    private Map<String, Object> map;
    private MessageApi mApi;

    public IMessageModelImpl() {
        map = BaseAPI.getAppMap();
        mApi = BaseApplication.getClient().createService(MessageApi.class);
    }

    /**
     * 是否有新消息
     * @param callback 回调
     */
    @Override
    public void isNewMessage(int flag, DataCallback<MessageMainBean> callback) {
        map=BaseAPI.getAppMap();
        // flag is sent unchanged together with the language; the reply arrives as a
        // MessageMainBean.
        map.put("flag", flag);
        map.put("language", LanguageUtil.getLanguage());
        Observable<ReturnBean<MessageMainBean>> observable = mApi.isNewMessage(map);
        BaseAPI.dispose(observable, callback);
    }

    /**
     * 消息列表获取
     * @param classify 消息类型
     * @param pageNum 当前页
     * @param pageSize 每页数量
     * @param callback 回调
     */
    @Override
    public void getMessages(int classify, int pageNum, int pageSize, DataCallback<ReturnDataBean<MessageBean>> callback) {
        map = BaseAPI.getAppMap();
        map.put("classify", classify);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("language", LanguageUtil.getLanguage());
        // Calls MessageApi.getMessage, singular, with classify, pageNum and pageSize sent as given
        // and no range check.
        Observable<ReturnBean<ReturnDataBean<MessageBean>>> observable = mApi.getMessage(map);
        BaseAPI.dispose(observable, callback);
    }
}
