package com.garretix.fathercook.beans;

/**
 * The launch page of the app: the address of its picture (or GIF).
 */
public class StartPageBean {
    private String url;    //启动页图片地址

    @Override
    public String toString() {
        return "StartPageBean{" +
                "url='" + url + '\'' +
                '}';
    }

    public String getUrl() {
        return url;
    }
}
