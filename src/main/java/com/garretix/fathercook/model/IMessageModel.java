/*
 * Declares two message calls: a page of messages filtered by an int messageType, and a new-message
 * check by an int status that reports a MessageMainBean.
 */
package com.garretix.fathercook.model;

import com.garretix.fathercook.beans.MessageBean;
import com.garretix.fathercook.beans.MessageMainBean;
import com.garretix.library.network.DataCallback;
import com.garretix.library.network.ReturnDataBean;

public interface IMessageModel {
    // 	消息通知
    void getMessages(int messageType, int pageIndex, int pageSize, DataCallback<ReturnDataBean<MessageBean>> callback);

    // 	是否有新消息
    void isNewMessage(int status, DataCallback<MessageMainBean> callback);
}
