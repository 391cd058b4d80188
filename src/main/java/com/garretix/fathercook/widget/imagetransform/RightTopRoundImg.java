/*
 * Glide bitmap transformation that paints the loaded image into a pooled or newly created
 * ARGB_8888 bitmap of the requested size. The image is clipped to a rectangle with 10 px rounded
 * corners, except the top-right corner, which is cut inward by a quarter circle. transform stores
 * the target size in fields that leftBottom reads back, and getId adds the cut radius to the cache
 * key.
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

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RightTopRoundImg extends BitmapTransformation {
    private int outWidth;
    private int outHeight;
    private Context mContext;
    private int roundSize = 10;
    /**
     * Radius of the top-right cut. The constructor sets it to half of istest, so istest 160 gives
     * 80.
     */
    private int bigRoundSize = 80;

    public RightTopRoundImg(Context context, int istest) {
        super(context);
        mContext = context;
        bigRoundSize = istest/2;
    }

    @Override
    protected synchronized Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The method is synchronized so that a concurrent call cannot replace these sizes before
        // leftBottom uses them.
        this.outWidth = outWidth;
        this.outHeight = outHeight;
        return leftBottom(pool, toTransform);
    }


    @Override
    public String getId() {
        return "rightTopRound" + bigRoundSize;
    }

    private Bitmap leftBottom(BitmapPool pool, Bitmap source) {
        if (source == null)
            return null;

        int w = outWidth;
        int h = outHeight;

        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }

        // No local matrix is set, so the source is drawn at its pixel size from the top-left, and
        // mirrored copies fill any area beyond it.
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        paint.setStrokeJoin(Paint.Join.ROUND);


        Path path = new Path();
        path.moveTo(0, roundSize);
        path.arcTo(new RectF(0, 0, roundSize * 2, roundSize * 2), 180f, 90f);
        path.lineTo(w  - bigRoundSize, 0);
        // The circle is centred on the corner (w, 0). Starting at 180 and sweeping -90, it runs
        // from (w - r, 0) to (w, r). For w 300 and r 80, the top edge ends at x 220 and the right
        // edge begins at y 80.
        path.arcTo(new RectF(w - bigRoundSize, 0-bigRoundSize, w+bigRoundSize, bigRoundSize), 180f, -90f);
        path.lineTo(w, h - roundSize);
        // This box is roundSize * 2 wide, giving a radius of 10 at roundSize 10, the same as the
        // top-left corner.
        path.arcTo(new RectF(w - roundSize * 2, h - roundSize * 2, w, h), 0f, 90f);
        path.lineTo(roundSize, h);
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
