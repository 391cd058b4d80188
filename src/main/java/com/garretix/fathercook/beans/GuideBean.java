package com.garretix.fathercook.beans;

/**
 * A page of the first-run guide: a server image (imageUrl) or a bundled drawable (imgRes).
 */
public class GuideBean {
    private String imageUrl;    //引导图地址
    private int imgRes;         //本地引导图资源

    @Override
    public String toString() {
        return "GuideBean{" +
                "imageUrl='" + imageUrl + '\'' +
                ", imgRes=" + imgRes +
                '}';
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }
}
