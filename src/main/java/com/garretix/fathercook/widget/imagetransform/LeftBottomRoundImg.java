/*
 * A Glide transformation that crops the image to a rectangle with 10 px rounded corners at the top
 * left, top right and bottom right, and a quarter-circle cut into the bottom-left corner.
 * transform stores the output size in fields and leftBottom reads them back. transform is
 * synchronized, so two threads sharing one instance cannot overwrite each other's size between
 * those steps. getId includes the cut radius, so different radii are cached apart.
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

public class LeftBottomRoundImg extends BitmapTransformation {

    private Context mContext;

    private int outWidth;
    private int outHeight;

    private float mDensity;
    /**
     * The small corner radius in raw pixels, not scaled by density.
     */
    private int roundSize = 10;
    private int bigRoundSize = 60;

    public LeftBottomRoundImg(Context context, int mRoundSize) {
        super(context);
        this.mContext = context;
        // The cut radius is half the given size, with integer division; for example, 120 gives 60
        // and 121 also gives 60.
        this.bigRoundSize = mRoundSize / 2;
    }

    @Override
    protected synchronized Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        // These fields are how leftBottom learns the size, since it takes only the pool and the
        // source.
        this.outWidth = outWidth;
        this.outHeight = outHeight;

        return leftBottom(pool, toTransform);
    }

    @Override
    public String getId() {
        return "leftBottomRound" + bigRoundSize;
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

        // No local matrix is set, so the source is drawn at its own pixel size. MIRROR tiling
        // fills any area beyond it with reflected copies.
        BitmapShader shader =
                new BitmapShader(source, BitmapShader.TileMode.MIRROR, BitmapShader.TileMode.MIRROR);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        paint.setStrokeJoin(Paint.Join.ROUND);

        // 圆角矩形，左下角挖出四分之一圆
        Path triangle = new Path();
        triangle.moveTo(0, roundSize);
        // A 20x20 box sweeping from 180 to 270 degrees forms the top-left corner.
        triangle.arcTo(new RectF(0, 0, roundSize * 2, roundSize * 2), 180, 90);
        triangle.lineTo(width - roundSize, 0);
        triangle.arcTo(new RectF(width - roundSize * 2, 0, width, roundSize * 2), 270, 90);
        triangle.lineTo(width, height - roundSize);
        // This box is roundSize * 2 wide, so the bottom-right radius matches the 10 px of the
        // top corners.
        triangle.arcTo(new RectF(width - roundSize * 2, height - roundSize * 2, width, height), 0, 90);
        triangle.lineTo(bigRoundSize, height);
        // The box is centred on the bottom-left point (0, height) with radius bigRoundSize.
        // Starting at angle 0 and sweeping -90 degrees goes from (60, height) to (0, height - 60)
        // when bigRoundSize is 60, which cuts a concave quarter circle. close then draws the left
        // edge up to (0, 10).
        triangle.arcTo(new RectF(-bigRoundSize, height - bigRoundSize, bigRoundSize, bigRoundSize + height), 0,
                -90);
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
