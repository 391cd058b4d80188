package com.garretix.fathercook.net;

import com.garretix.fathercook.beans.MessageBean;
import com.garretix.fathercook.beans.MessageMainBean;
import com.garretix.library.network.ReturnBean;
import com.garretix.library.network.ReturnDataBean;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 消息API
 */

public interface MessageApi {
    /**
     * 查询是否有新消息
     *
     * @return 红点信息
     */
    @GET("myMessage/isNewInfo.do")
    Observable<ReturnBean<MessageMainBean>> isNewMessage(@QueryMap Map<String, Object> queryMap);


    /**
     * 按分类获取消息
     *
     * @return 消息列表
     */
    @GET("myMessage/getMessagesByClassify.do")
    Observable<ReturnBean<ReturnDataBean<MessageBean>>> getMessage(@QueryMap Map<String, Object> queryMap);

}
