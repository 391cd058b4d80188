/*
 * Static entry points that start ImageSelectActivity in camera or album mode. The boolean
 * overloads pass isCrop and maxNum with no target size. The size overloads force crop mode with a
 * single image and pass cropWidth and cropHeight on to ProcessImgActivity. The caller reads the
 * paths back in its own onActivityResult under requestCode.
 */
package com.garretix.library.imageselect.utils;

import android.app.Activity;

import com.garretix.library.imageselect.ImageSelectActivity;

/**
 * description: 拍照、相册选图
 *
 * 结果在 onActivityResult 的 Intent 里：键 "select_result"，值为图片路径的 ArrayList<String>。
 * (isCrop, maxNum)：isCrop 时只选一张并裁成正方形，否则相册最多选 maxNum 张；
 * (cropWidth, cropHeight)：选一张，按此宽高比裁剪并缩放到此大小 (px)。
 */
public class ImageSelectUtil {

    public static final String SELECT_RESULT = "select_result";

    private ImageSelectUtil() {
    }

    public static void startCamena(Activity activity, int requestCode, boolean isCrop, int maxNum) {
        ImageSelectActivity.start(activity, requestCode, true, isCrop, maxNum, 0, 0);
    }

    /**
     * Forces crop mode with one image; the shot is cropped to cropWidth:cropHeight and then scaled
     * to that size.
     */
    public static void startCamena(Activity activity, int requestCode, int cropWidth, int cropHeight) {
        ImageSelectActivity.start(activity, requestCode, true, true, 1, cropWidth, cropHeight);
    }

    public static void openPhoto(Activity activity, int requestCode, boolean isCrop, int maxNum) {
        ImageSelectActivity.start(activity, requestCode, false, isCrop, maxNum, 0, 0);
    }

    public static void openPhoto(Activity activity, int requestCode, int cropWidth, int cropHeight) {
        ImageSelectActivity.start(activity, requestCode, false, true, 1, cropWidth, cropHeight);
    }
}
