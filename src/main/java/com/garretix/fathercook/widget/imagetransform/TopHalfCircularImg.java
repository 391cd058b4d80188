/*
 * Glide bitmap transformation that scales the image to cover the requested size and draws it in a
 * rectangle with 6 dp rounded corners. An arc is set into the middle of the top edge, and its
 * width comes from istest. getId includes that width, so Glide caches a separate result for each
 * arc width.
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
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class TopHalfCircularImg extends BitmapTransformation {
    private Context mContext;
    private int roundSize = 60;

    public TopHalfCircularImg(Context context, int istest) {
        super(context);
        mContext = context;
        // For example, istest 44 gives 60. The path halves this with integer division, so an odd
        // value loses a pixel; 61 gives 30.
        roundSize = istest + 16;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return leftBottom(pool, toTransform, outWidth, outHeight);
    }


    @Override
    public String getId() {
        return "TopHalfCircular" + roundSize;
    }

    private Bitmap leftBottom(BitmapPool pool, Bitmap source, int w, int h) {
        if (source == null)
            return null;

        float wScale = w * 1.0f / source.getWidth();
        float hScale = h * 1.0f / source.getHeight();

        // The larger ratio makes the scaled source span at least w by h, cropping any excess on
        // the right or bottom. For example, a 100x50 source drawn into 200x200 uses scale 4.
        float scale = Math.max(wScale, hScale);

        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }

        BitmapShader shader = new BitmapShader(source, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        shader.setLocalMatrix(matrix);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        paint.setStrokeJoin(Paint.Join.ROUND);

        Path path = new Path();
        path.moveTo(0, dip2Px(6));
        path.quadTo(0, 0, dip2Px(6), 0);
        path.lineTo(w * 1 / 2 + (roundSize * 1 / 2), 0);
        // Half-circle notch cut into the middle of the top edge
        RectF oval = new RectF(w * 1 / 2 - ((roundSize * 1 / 2)), 0 - (roundSize * 1 / 2), w * 1 / 2 + ((roundSize * 1 / 2)), (roundSize * 1 / 2) - dip2Px(3));
        // The oval is centred on w / 2, runs from -roundSize / 2 to roundSize / 2 - 3 dp
        // vertically, and is roundSize wide. Starting at 180 and sweeping -180, the arc passes
        // through its lowest point, below the top edge. For w 300 and roundSize 60, it spans x 120
        // to 180.
        path.arcTo(oval, 180, -180);
        path.lineTo(w - dip2Px(6), 0);
        path.quadTo(w, 0, w, dip2Px(6));
        path.lineTo(w, h - dip2Px(6));
        path.quadTo(w, h, w - dip2Px(6), h);
        path.lineTo(dip2Px(6), h);
        path.quadTo(0, h, 0, h - dip2Px(6));
        path.close();

        // The filter is set before drawPath, so it applies to this draw.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        canvas.drawPath(path, paint);

        return result;
    }

    private int dip2Px(float value) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (value * scale + 0.5f);
    }
}
