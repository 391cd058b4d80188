/*
 * ImageView that forces its size in onMeasure from two styled attributes, which are read once in
 * the constructor. One is a fixed width in pixels and the other is a height-to-width ratio. Either
 * can be used alone.
 */
package com.garretix.library.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.garretix.library.R;

/**
 * description: 按比例定高的 ImageView
 *
 * app:ratio 高 / 宽（0 时按普通 ImageView 测量）；app:width 给定宽度（px），不设时用布局给的宽度。
 */
public class RatioImageView extends ImageView {

    private float mRatio;
    private int mWidth;

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        mRatio = a.getFloat(R.styleable.RatioImageView_ratio, 0f);
        mWidth = a.getDimensionPixelSize(R.styleable.RatioImageView_width, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A fixed width replaces whatever spec the parent passed with an EXACTLY spec.
        if (mWidth > 0) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(mWidth, MeasureSpec.EXACTLY);
        }
        if (mRatio > 0) {
            // The width is taken from the spec's size even in AT_MOST or UNSPECIFIED mode. For
            // example, width 300 px with ratio 0.75 gives an exact height of 225, with any
            // fraction truncated.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * mRatio), MeasureSpec.EXACTLY);
            // Making the width EXACTLY as well keeps super from resizing it to the drawable and
            // breaking the ratio.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
