/*
 * Glide bitmap transformation that scales the image to cover the requested size and draws it
 * inside a rounded four-sided outline. The outline's right side is shorter than its left, because
 * the top and bottom edges slant inward by 10 dp toward the right. Every outline measure passes
 * through dip2Px, so the shape keeps its dp proportions at any screen density.
 */
package com.garretix.fathercook.widget.imagetransform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RightLadderImg extends BitmapTransformation {
    private Context mContext;

    public RightLadderImg(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return rightLadder(pool, toTransform, outWidth, outHeight);
    }


    @Override
    public String getId() {
        return "rightLadder";
    }

    private Bitmap rightLadder(BitmapPool pool, Bitmap source, int w, int h) {
        if (source == null)
            return null;

        float wScale = w * 1.0f / source.getWidth();
        float hScale = h * 1.0f / source.getHeight();

        // Taking the larger ratio makes the scaled source at least w by h, with the overflow
        // cropped off the right or bottom. For example, a 100x50 source drawn into 200x200 gives
        // max(2, 4) = 4, which is a 400x200 image.
        float scale = Math.max(wScale, hScale);

        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }

        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        shader.setLocalMatrix(matrix);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        paint.setStrokeJoin(Paint.Join.ROUND);

        Path path = new Path();
        path.moveTo(0, dip2Px(8));
        path.quadTo(0, 0, dip2Px(6), 0);

        // The top edge slopes from the top-left corner down to 10 dp at the right side. The bottom
        // edge mirrors it, rising to h - 10 dp.
        path.lineTo(w - dip2Px(8), dip2Px(10));
        path.quadTo(w, dip2Px(10), w, dip2Px(18));
        path.lineTo(w, h - dip2Px(18));
        path.quadTo(w, h - dip2Px(10), w - dip2Px(6), h - dip2Px(10));

        path.lineTo(dip2Px(6), h);
        path.quadTo(0, h, 0, h - dip2Px(8));

        path.close();

        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        canvas.drawPath(path, paint);

        return result;
    }

    private int dip2Px(float value) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        // This rounds to the nearest pixel; for example, 6 dp at density 1.5 is (int) 9.5 = 9.
        return (int) (value * scale + 0.5f);
    }
}
