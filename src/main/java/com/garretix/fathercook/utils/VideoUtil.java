/*
 * Returns a full-screen-kind thumbnail for a local video via ThumbnailUtils, or null when the path
 * is null, empty or names no existing file.
 */
package com.garretix.fathercook.utils;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;

public class VideoUtil {

    public static Bitmap createThumbnail(String videoPath) {
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(videoPath)) {
            File file = new File(videoPath);
            if (file.exists()) {
                // Can also return null when the video cannot be decoded.
                bitmap = ThumbnailUtils.createVideoThumbnail(videoPath,
                        MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);
            }
        }
        return bitmap;
    }
}
