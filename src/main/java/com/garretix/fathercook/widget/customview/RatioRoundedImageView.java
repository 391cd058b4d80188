/*
 * An ImageView that can set its height from its width and clips its drawing to a rounded
 * rectangle. The constructor reads ratio and roundRadius from XML, and the radius falls back to a
 * dimension resource when none is given. onMeasure applies the ratio after the normal measure
 * pass. onDraw rebuilds the clip path from the current size on every frame.
 */
package com.garretix.fathercook.widget.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.garretix.fathercook.R;

/**
 * Description:
 * 按宽高比定高、四角圆角的 ImageView
 */

public class RatioRoundedImageView extends ImageView {

    /**
     * Height over width; 0 keeps the measured height.
     */
    private float mRatio;
    /**
     * Corner radius in pixels, used as both the x and y radius in onDraw.
     */
    private float mRadius;

    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    public RatioRoundedImageView(Context context) {
        this(context, null);
    }

    public RatioRoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioRoundedImageView);
        mRatio = a.getFloat(R.styleable.RatioRoundedImageView_ratio, 0f);
        mRadius = a.getDimension(R.styleable.RatioRoundedImageView_roundRadius,
                getResources().getDimension(R.dimen.ratio_rounded_radius));
        // Both values are copied into fields before the TypedArray is recycled, so nothing reads
        // it afterwards.
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mRatio > 0) {
            int width = getMeasuredWidth();
            // The height spec is ignored whenever a ratio is set. Example: a measured width of 300
            // with ratio 0.75 gives a height of 225. The cast truncates, so 301 × 0.6 = 180.6
            // gives 180.
            setMeasuredDimension(width, (int) (width * mRatio));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rect and path are reused fields, so no objects are allocated per frame. The path is
        // reset first so that rounded rects do not accumulate across draws.
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // Restoring to the saved count keeps the clip from applying to anything drawn on this
        // canvas after onDraw returns.
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
