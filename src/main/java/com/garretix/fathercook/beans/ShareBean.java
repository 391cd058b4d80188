package com.garretix.fathercook.beans;

import android.graphics.Bitmap;

/**
 * What the mall page shares (a game or a goods item), parsed by Gson from the JS handler's data.
 * id is set by the app; image is the downloaded picture, transient so that Gson leaves it alone.
 */
public class ShareBean {
    private String id;                 //分享ID
    private String name;               //分享标题
    private String txt;                //分享内容
    private String url;                //分享图片地址
    private transient Bitmap image;    //分享图片

    @Override
    public String toString() {
        return "ShareBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", txt='" + txt + '\'' +
                ", url='" + url + '\'' +
                ", image=" + image +
                '}';
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getTxt() {
        return txt;
    }

    public String getUrl() {
        return url;
    }

    public Bitmap getImage() {
        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }
}
