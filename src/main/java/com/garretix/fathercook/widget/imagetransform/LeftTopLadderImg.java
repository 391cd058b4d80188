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

/**
 * Glide transformation that clips to a rounded quadrilateral whose top edge slopes down to the
 * left. The top right sits at 0, the top left 10dp lower, and the left side starts 18dp down.
 */
public class LeftTopLadderImg extends BitmapTransformation {

    private Context mContext;

    public LeftTopLadderImg(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return leftTop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public String getId() {
        return "leftTop";
    }

    private Bitmap leftTop(BitmapPool pool, Bitmap source, int width, int height) {

        if (source == null) {
            return null;
        }

        float scales;
        final float scaleWidth = width * 1.0f / source.getWidth();
        final float scaleHeight = height * 1.0f / source.getHeight();
        // The larger factor makes the scaled source cover the output, anchored at the top-left, so
        // CLAMP edge pixels do not show.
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

        // 顶边向右上倾斜的梯形
        Path triangle = new Path();
        triangle.moveTo(0, dip2Px(18));
        triangle.quadTo(0, dip2Px(10), dip2Px(6), dip2Px(10));
        // The sloped top edge runs from (6dp, 10dp) to just before the top-right corner.
        triangle.lineTo(width - dip2Px(8), dip2Px(0));
        triangle.quadTo(width, 0, width, dip2Px(8));
        triangle.lineTo(width, height - dip2Px(8));
        triangle.quadTo(width, height, width - dip2Px(6), height);
        // The bottom corners differ: the right one spans 6dp along the bottom and the left one
        // only 4dp, each rising 8dp up the side.
        triangle.lineTo(dip2Px(4), height);
        triangle.quadTo(0, height, 0, height - dip2Px(8));
        triangle.close();
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        canvas.drawPath(triangle, paint);

        return result;
    }

    private int dip2Px(float dip) {
        float mDensity = mContext.getResources().getDisplayMetrics().density;
        return (int) (dip * mDensity + 0.5f);
    }
}
