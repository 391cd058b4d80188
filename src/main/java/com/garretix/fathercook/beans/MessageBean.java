package com.garretix.fathercook.beans;

/**
 * A message of the message lists: id opens its detail page; isRead hides the unread dot.
 */
public class MessageBean {
    private long id;           //消息ID
    private String title;      //标题
    private String content;    //内容
    private String timeStr;    //时间
    private boolean isRead;    //是否已读

    @Override
    public String toString() {
        return "MessageBean{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", timeStr='" + timeStr + '\'' +
                ", isRead=" + isRead +
                '}';
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public boolean isRead() {
        return isRead;
    }
}
