package com.garretix.library.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * description: 图片压缩
 */
public class BitmapUtil {

    private BitmapUtil() {
    }

    /**
     * Decodes the image at path, scaled down by a power of two until it fits in width x height
     * (either orientation), and returns it as JPEG bytes at the given quality (0-100).
     * Returns an empty array when the file can't be decoded.
     */
    public static byte[] compress(String path, int width, int height, int quality) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, width, height);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        bitmap.recycle();
        return out.toByteArray();
    }

    private static int calculateInSampleSize(int srcWidth, int srcHeight, int reqWidth, int reqHeight) {
        if (srcWidth <= 0 || srcHeight <= 0 || reqWidth <= 0 || reqHeight <= 0) {
            return 1;
        }
        // compare long side with long side, short with short
        int srcLong = Math.max(srcWidth, srcHeight);
        int srcShort = Math.min(srcWidth, srcHeight);
        int reqLong = Math.max(reqWidth, reqHeight);
        int reqShort = Math.min(reqWidth, reqHeight);
        int sampleSize = 1;
        while (srcLong / sampleSize > reqLong || srcShort / sampleSize > reqShort) {
            sampleSize *= 2;
        }
        return sampleSize;
    }
}
