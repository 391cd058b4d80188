/*
 * Appends w and h parameters to an image URL only when both sizes are positive, joining with & if
 * the URL already contains "?".
 */
package com.garretix.library.imageselect.utils;

/**
 * description: 图片地址处理
 */
public class ImageUtil {

    private ImageUtil() {
    }

    /** 网络图片按显示尺寸请求：宽高大于 0 时在地址后加 w、h 参数 */
    public static String disposeImage(String url, int width, int height) {
        if (url == null || width <= 0 || height <= 0) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + "w=" + width + "&h=" + height;
    }
}
