/*
 * A Glide bitmap transformation that crops the image into a rounded rectangle with a half-oval
 * notch cut upward into the middle of the bottom edge. transform passes straight to leftBottom.
 * leftBottom scales the source to cover the output size, paints it through a shader into a pooled
 * or new ARGB_8888 bitmap, and limits the painting to one closed path. getId includes roundSize,
 * so notches of different sizes are cached apart.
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
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class BottomHalfCircularImg extends BitmapTransformation {

    private Context mContext;
    private int roundSize = 60;

    public BottomHalfCircularImg(Context context, int mRoundSize) {
        super(context);
        this.mContext = context;
        // The stored notch width in pixels is the requested size plus 16; for example, 44 gives
        // 60. getId uses this adjusted value.
        this.roundSize = mRoundSize + 16;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return leftBottom(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public String getId() {
        return "BottomHalfCircular" + roundSize;
    }

    private Bitmap leftBottom(BitmapPool pool, Bitmap source, int width, int height) {

        if (source == null) {
            return null;
        }

        float scales;
        final float scaleWidth = width * 1.0f / source.getWidth();
        final float scaleHeight = height * 1.0f / source.getHeight();
        // The larger ratio makes the scaled source cover both dimensions. For example, a 200x100
        // source into a 100x100 output gives ratios 0.5 and 1.0, so the scale is 1.0, the left
        // 100x100 is shown and the rest falls outside.
        scales = scaleWidth > scaleHeight ? scaleWidth : scaleHeight;

        // A pooled bitmap of exactly this size is reused when Glide has one; otherwise a new one
        // is allocated.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        BitmapShader shader =
                new BitmapShader(source, BitmapShader.TileMode.MIRROR, BitmapShader.TileMode.MIRROR);

        Matrix matrix = new Matrix();
        matrix.postScale(scales, scales);
        shader.setLocalMatrix(matrix);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        paint.setStrokeJoin(Paint.Join.ROUND);

        // 圆角矩形，底部中间挖出半圆缺口
        Path triangle = new Path();
        // Each corner is a quadratic curve reaching 6 dp in from the corner point. dip2Px rounds
        // to the nearest pixel, so at density 2.75, 6 dp becomes 17 px.
        triangle.moveTo(0, dip2Px(6));
        triangle.quadTo(0, 0, dip2Px(6), 0);
        triangle.lineTo(width - dip2Px(6), 0);
        triangle.quadTo(width, 0, width, dip2Px(6));
        triangle.lineTo(width, height - dip2Px(6));
        triangle.quadTo(width, height, width - dip2Px(6), height);
        // The notch box is roundSize wide and centred horizontally. It spans from roundSize/2
        // minus 3 dp above the bottom edge to roundSize/2 below it, using integer halves. With
        // roundSize 60 at density 2, that is 24 px above and 30 px below.
        triangle.lineTo(width * 1 / 2 + roundSize * 1 / 2, height);
        RectF rectF = new RectF(width * 1 / 2 - roundSize * 1 / 2,
                height - roundSize * 1 / 2 + dip2Px(3), width * 1 / 2 + roundSize * 1 / 2,
                roundSize * 1 / 2 + height);
        // The arc starts at the box's right end, which lies 1.5 dp below the bottom edge, so a
        // short line joins it first. It sweeps -180 degrees through the top of the box, so the
        // notch bites 24 px into the image in the example above.
        triangle.arcTo(rectF, 0, -180);
        triangle.lineTo(dip2Px(6), height);

        triangle.quadTo(0, height, 0, height - dip2Px(6));
        triangle.close();
        // The draw filter is set before drawPath, so this drawing uses anti-aliasing and bitmap
        // filtering.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        canvas.drawPath(triangle, paint);

        return result;
    }

    private int dip2Px(float dip) {
        float mDensity = mContext.getResources().getDisplayMetrics().density;
        return (int) (dip * mDensity + 0.5f);
    }
}
