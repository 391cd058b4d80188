/*
 * A Glide BitmapTransformation that paints the incoming bitmap into a w×h bitmap through a
 * BitmapShader. transform hands off to halfCircular. halfCircular computes a scale that covers the
 * output, centres the scaled image with a matrix, and draws one rounded rectangle with the shader.
 */
package com.garretix.fathercook.widget.imagetransform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Output shape: a rectangle whose corner radius is half its shorter side, so a square becomes a
 * circle and a rectangle a capsule. The source is scaled to cover the output and centred.
 */
public class HalfCircularImg extends BitmapTransformation {

    public HalfCircularImg(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return halfCircular(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public String getId() {
        // Glide uses this id in its cache key, so a change to the drawing that keeps the same id
        // can be served from earlier cached results.
        return "HalfCircular";
    }

    private Bitmap halfCircular(BitmapPool pool, Bitmap source, int w, int h) {
        // A null source yields null instead of a bitmap.
        if (source == null) {
            return null;
        }

        // Taking the larger ratio makes the image cover both sides. Example: a 200×100 source
        // going into 100×100 gives max(0.5, 1.0) = 1.0, so the width overflows by 100 and is
        // cropped.
        float scale = Math.max(w * 1.0f / source.getWidth(), h * 1.0f / source.getHeight());

        // A pooled bitmap of this size and config is reused when Glide has one; otherwise a new
        // one is allocated.
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }

        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // Continuing the example, the x translation is (100 - 200) / 2 = -50, which centres the
        // crop. The cover scale leaves no uncovered area for CLAMP to fill.
        matrix.postTranslate((w - source.getWidth() * scale) / 2, (h - source.getHeight() * scale) / 2);
        shader.setLocalMatrix(matrix);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);

        // A radius of half the shorter side turns the short ends into full semicircles.
        float radius = Math.min(w, h) / 2f;
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        return result;
    }
}
