/*
 * Glide bitmap transformation that paints the loaded image into a pooled or newly created
 * ARGB_8888 bitmap of the requested size. The image is clipped to a rectangle with 10 px rounded
 * corners, except the bottom-right corner, which is cut inward by a quarter circle. transform
 * stores the target size in fields, and leftBottom reads them back.
 */
package com.garretix.fathercook.widget.imagetransform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.Log;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RightBottomRoundImg extends BitmapTransformation {
    private int outWidth;
    private int outHeight;
    private float mDensity;
    private Context mContext;
    private int roundSize = 10;
    /**
     * Radius of the bottom-right cut. The constructor sets it to half of istest, so istest 120
     * gives 60.
     */
    private int bigRoundSize = 60;

    public RightBottomRoundImg(Context context, int istest) {
        super(context);
        mContext = context;
        bigRoundSize = istest / 2;
    }

    @Override
    protected synchronized Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The method is synchronized so that another call cannot overwrite these fields before
        // leftBottom reads them.
        this.outWidth = outWidth;
        this.outHeight = outHeight;
        return leftBottom(pool, toTransform);
    }


    @Override
    public String getId() {
        return "rightBottomRound" + bigRoundSize;
    }

    private Bitmap leftBottom(BitmapPool pool, Bitmap source) {
        if (source == null)
            return null;

        int w = outWidth;
        int h = outHeight;
        Log.v("===>>>", "w=" + w + "\t\th=" + h + "\t\tr=" + bigRoundSize);

        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }

        // With no local matrix, the source is painted at its own pixel size from the top-left.
        // Where the output is larger, mirrored copies fill the rest.
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        paint.setStrokeJoin(Paint.Join.ROUND);

        Path path = new Path();
        path.moveTo(0, roundSize);
        path.arcTo(new RectF(0, 0, roundSize * 2, roundSize * 2), 180f, 90f);
        path.lineTo(w - roundSize, 0);
        path.arcTo(new RectF(w - roundSize * 2, 0, w, roundSize * 2), 270f, 90f);
        path.lineTo(w, h - bigRoundSize);
        // The circle is centred on the corner (w, h). Starting at 270 and sweeping -90 to 180, it
        // runs from (w, h - r) to (w - r, h). For w 300, h 200 and r 60, the edge turns at (300,
        // 140) and meets the bottom edge at (240, 200).
        path.arcTo(new RectF(w - (bigRoundSize), h - (bigRoundSize), w + (bigRoundSize), h + (bigRoundSize)), 270f, -90f);
        path.lineTo(roundSize, h);
        // This box is 20 px tall and roundSize * 2 wide, so while roundSize is 10 it gives a
        // radius of 10.
        path.arcTo(new RectF(0, h - 20, roundSize * 2 + 0, h), 90f, 90f);
        path.close();

        canvas.drawPath(path, paint);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        return result;
    }

    private int dip2Px(float value) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (value * scale + 0.5f);
    }

    private int px2dip(float value) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (value / scale + 0.5f);
    }
}
