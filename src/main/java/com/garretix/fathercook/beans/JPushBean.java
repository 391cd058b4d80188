package com.garretix.fathercook.beans;

import java.io.Serializable;

/**
 * A custom push message, parsed by Gson from the push payload. Serializable because NoticeDialog
 * receives it as an Intent extra; id is the message id that MessageDetailActivity opens.
 */
public class JPushBean implements Serializable {
    private long id;         //消息ID
    private String title;    //消息标题

    @Override
    public String toString() {
        return "JPushBean{" +
                "id=" + id +
                ", title='" + title + '\'' +
                '}';
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
