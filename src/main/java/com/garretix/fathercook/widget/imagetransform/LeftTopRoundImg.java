/*
 * A Glide transformation that crops the image to a rectangle with 10 px rounded corners at the top
 * right, bottom right and bottom left, and a quarter-circle cut into the top-left corner.
 * transform stores the output size in fields for leftBottom to read, and is synchronized so that
 * concurrent calls on one instance keep their sizes apart. The source is drawn unscaled through a
 * MIRROR shader into a pooled or new ARGB_8888 bitmap. getId includes the cut radius for caching.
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

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class LeftTopRoundImg extends BitmapTransformation {

    private Context mContext;

    private int outWidth;
    private int outHeight;

    private float mDensity;
    /**
     * The small corner radius in raw pixels.
     */
    private int roundSize = 10;
    private int bigRoundSize = 60;

    public LeftTopRoundImg(Context context, int mRoundSize) {
        super(context);
        this.mContext = context;
        // The cut radius is half the given size with integer division; for example, 100 gives 50.
        this.bigRoundSize = mRoundSize / 2;
    }

    @Override
    protected synchronized Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        // leftBottom takes only the pool and the source, so it reads the size from these fields.
        this.outWidth = outWidth;
        this.outHeight = outHeight;

        return leftBottom(pool, toTransform);
    }

    @Override
    public String getId() {
        return "leftTopRound" + bigRoundSize;
    }

    private Bitmap leftBottom(BitmapPool pool, Bitmap source) {

        if (source == null) {
            return null;
        }

        final int width = outWidth;
        final int height = outHeight;

        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        BitmapShader shader =
                new BitmapShader(source, BitmapShader.TileMode.MIRROR, BitmapShader.TileMode.MIRROR);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        paint.setStrokeJoin(Paint.Join.ROUND);

        // 圆角矩形，左上角挖出四分之一圆
        Path triangle = new Path();
        triangle.moveTo(0, bigRoundSize);
        // The box is centred on the top-left point (0, 0) with radius bigRoundSize. Starting at 90
        // degrees and sweeping -90 goes from (0, 50) to (50, 0) when the radius is 50, giving a
        // concave cut.
        triangle.arcTo(new RectF(0 - bigRoundSize, 0 - bigRoundSize, bigRoundSize, bigRoundSize),90,-90);
        triangle.lineTo(width - roundSize, 0);
        triangle.arcTo(new RectF(width - roundSize * 2, 0, width, roundSize * 2), 270, 90);
        triangle.lineTo(width, height - roundSize);
        // This box is roundSize * 2 wide, so this corner's radius matches the 10 px of the
        // top-right corner.
        triangle.arcTo(new RectF(width - roundSize * 2, height - roundSize * 2, width, height), 0, 90);
        triangle.lineTo(roundSize, height);
        // The box height is the literal 20, which equals roundSize * 2 only while roundSize is 10.
        // The arc runs from (10, height) to (0, height - 10), and close then joins the left edge
        // to (0, bigRoundSize).
        triangle.arcTo(new RectF(0, height-20, (roundSize * 2) + 0, height),90, 90);
        triangle.close();
        canvas.drawPath(triangle, paint);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        return result;
    }

    private int dip2Px(float dip) {
        float mDensity = mContext.getResources().getDisplayMetrics().density;
        return (int) (dip * mDensity + 0.5f);
    }

    private int px2dip(float pxValue) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
