/*
 * A flyco BaseIndicatorBanner whose data items are image address strings. For each page the base
 * class calls onCreateItemView, which builds a centre-cropped ImageView and loads mDatas at that
 * position through ImageLoaderUtil, with a default menu picture as the placeholder.
 */
package com.garretix.fathercook.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.flyco.banner.widget.Banner.BaseIndicatorBanner;
import com.garretix.fathercook.R;
import com.garretix.library.image.ImageLoaderUtil;

import java.util.ArrayList;

/**
 * Description:
 * 图片轮播，数据为图片地址
 */

public class SimpleImageBanner extends BaseIndicatorBanner<String, SimpleImageBanner> {

    public SimpleImageBanner(Context context) {
        this(context, null);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View onCreateItemView(int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The remaining arguments to loadImage are passed as they stand; what they mean is decided
        // inside ImageLoaderUtil.
        ImageLoaderUtil.loadImage(mContext, imageView, mDatas.get(position), R.drawable.default_menu_pic_linear, 0, 0, true, false);
        return imageView;
    }

    /**
     * 当前轮播的图片地址（副本，不为 null）
     */
    public ArrayList<String> getImages() {
        // A new list is built, so callers cannot change the banner's mDatas through the returned
        // list.
        return new ArrayList<>(mDatas);
    }
}
