package com.garretix.fathercook.beans;

import android.graphics.Bitmap;

/**
 * A cooking-tip picture shown by FoodTipAdapter; without a bitmap the adapter shows the default
 * picture.
 */
public class CookTipBean {
    private Bitmap bmp;    //提示图片

    @Override
    public String toString() {
        return "CookTipBean{" +
                "bmp=" + bmp +
                '}';
    }

    public Bitmap getBmp() {
        return bmp;
    }

    public void setBmp(Bitmap bmp) {
        this.bmp = bmp;
    }
}
