package com.garretix.fathercook.beans;

import android.graphics.Bitmap;

/**
 * A picture of an ingredient shown on the workbench while a dish cooks, taken from the dish's
 * MaterialBean: its bitmap, its path or URL, and its raw bytes.
 */
public class MaterialImgBean {
    private Bitmap imgBmp;    //食材图片
    private String imgUrl;    //食材图片路径
    private byte[] bytes;     //食材图片数据

    @Override
    public String toString() {
        return "MaterialImgBean{" +
                "imgBmp=" + imgBmp +
                ", imgUrl='" + imgUrl + '\'' +
                ", bytes=" + (bytes == null ? "null" : bytes.length + " bytes") +
                '}';
    }

    public void setImgBmp(Bitmap imgBmp) {
        this.imgBmp = imgBmp;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
