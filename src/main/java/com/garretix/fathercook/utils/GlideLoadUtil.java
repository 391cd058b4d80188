package com.garretix.fathercook.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 用 Glide 加载网络、本地文件或 assets 中的图片，加载中和失败时显示默认图
 */
public class GlideLoadUtil {

    private static final String ASSET_PREFIX = "file:///android_asset/";

    /**
     * url: an http(s) address or a local file path.
     */
    public static void loadImage(Context context, ImageView imageView, String url, int defaultRes) {
        Glide.with(context)
                .load(url)
                .placeholder(defaultRes)
                .error(defaultRes)
                .into(imageView);
    }

    /**
     * path: a file under src/main/assets, for example a bundled recipe photo.
     */
    public static void loadImageFromAssets(Context context, ImageView imageView, String path, int defaultRes) {
        Glide.with(context)
                .load(ASSET_PREFIX + path)
                .placeholder(defaultRes)
                .error(defaultRes)
                .into(imageView);
    }
}
