/*
 * A Glide bitmap transformation that crops the image to a four-sided shape whose bottom edge rises
 * toward the left, with curved corners. transform passes the output size to leftBottom. leftBottom
 * scales the source to cover that size, then paints it through a shader into a pooled or new
 * ARGB_8888 bitmap along one closed path. getId returns a fixed string, so every instance shares
 * cached results.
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

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class LeftBottomLadderImg extends BitmapTransformation {

    private Context mContext;

    public LeftBottomLadderImg(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return leftBottom(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public String getId() {
        return "leftBottom";
    }

    private Bitmap leftBottom(BitmapPool pool, Bitmap source, int width, int height) {

        if (source == null) {
            return null;
        }

        float scales;
        final float scaleWidth = width * 1.0f / source.getWidth();
        final float scaleHeight = height * 1.0f / source.getHeight();
        // Uses the larger ratio so the scaled source covers the whole output, as
        // BottomHalfCircularImg does.
        scales = scaleWidth > scaleHeight ? scaleWidth : scaleHeight;

        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        BitmapShader shader =
                new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);

        Matrix matrix = new Matrix();
        matrix.postScale(scales, scales);
        shader.setLocalMatrix(matrix);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        paint.setStrokeJoin(Paint.Join.ROUND);

        // 底边向左上倾斜的梯形
        Path triangle = new Path();
        // The shape starts 8 dp down the left edge, and the top-left curve ends 6 dp along the
        // top.
        triangle.moveTo(0, dip2Px(8));
        triangle.quadTo(0, 0, dip2Px(6), 0);
        triangle.lineTo(width - dip2Px(6), 0);
        triangle.quadTo(width, 0, width, dip2Px(8));
        // At density 2 with a 300x200 output, the right edge runs down to y 180 and curves to
        // (284, 198). The bottom line then rises to (8, 180), and the last curve ends at (0, 164).
        // close draws the left edge back up to (0, 16).
        triangle.lineTo(width, height - dip2Px(10));
        triangle.quadTo(width, height, width - dip2Px(8), height - dip2Px(1));
        triangle.lineTo(dip2Px(4), height - dip2Px(10));
        triangle.quadTo(0, height - dip2Px(10), 0, height - dip2Px(18));
        triangle.close();
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        canvas.drawPath(triangle, paint);

        return result;
    }

    private int dip2Px(float dip) {
        // Density is fetched on every call, and adding 0.5 before truncation rounds to the nearest
        // pixel: 8 dp at 1.5 gives 12.
        float mDensity = mContext.getResources().getDisplayMetrics().density;
        return (int) (dip * mDensity + 0.5f);
    }

}
