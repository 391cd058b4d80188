/*
 * Paints a full-width banner whose top edge has a raised tab on the left and a lower plateau to
 * the right, filled with a diagonal orange-to-red gradient. The width is the screen width in
 * pixels, and the height comes from attribute 5 of CookTime in dp. Both are fixed in the
 * constructor and forced in onMeasure, which ignores the parent's measure specs.
 */
package com.garretix.fathercook.widget.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.garretix.fathercook.R;

/**
 * Description:
 * 计时器背景
 */

public class CookTimeBarBg extends View {

    private Paint mPaintBg;

    //  定义控件的宽和高
    private int mWidth = 720;
    private int mHeight = 200;
    private int mSize=10;

    private float mDensity;

    public CookTimeBarBg(Context context) {
        this(context,null);
    }

    public CookTimeBarBg(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CookTimeBarBg(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mDensity = getContext().getResources().getDisplayMetrics().density;

        // The width comes from the display, not from attributes, so the banner always spans the
        // full screen width in pixels.
        mWidth=getContext().getResources().getDisplayMetrics().widthPixels;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CookTime);
        mHeight = a.getInt(5, 200);
        a.recycle();

        mHeight = (int) (mHeight * mDensity);
        // mSize, 10 dp in pixels, sets the tab's top inset and, doubled, how far above the middle
        // the plateau sits.
        mSize = (int) (mSize * mDensity);

        // The gradient runs from the view's top-left corner to its bottom-right corner; REPEAT
        // only matters outside that span.
        Shader mShader = new LinearGradient(0, 0, mWidth, mHeight, new int[] { Color.parseColor("#ffb400"), Color.parseColor("#b23939") },
                null, Shader.TileMode.REPEAT);

        mPaintBg = new Paint();
        mPaintBg.setShader(mShader);
        mPaintBg.setStrokeWidth(5);
        mPaintBg.setStrokeJoin(Paint.Join.ROUND);
        mPaintBg.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 设置控件宽和高
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

            // At density 1 on a 720 px screen (height 200, mSize 10), the outline goes (0,100),
            // (100,100), up to (100,10), right to (150,10), curves via (210,80) to (300,80), then
            // (720,80), (720,200), (0,200). The default fill style closes the path back to the
            // start.
            Path path = new Path();
            path.moveTo(0, mHeight / 2);
            path.lineTo(mHeight / 2, mHeight / 2);
            path.lineTo(mHeight / 2, mSize);
            path.lineTo(mHeight-mHeight/4, mSize);
            path.quadTo(mHeight+mSize, mHeight/2-2*mSize, mHeight+mHeight/2, mHeight / 2-2*mSize);
            path.lineTo(mWidth, mHeight / 2-2*mSize);
            path.lineTo(mWidth, mHeight);
            path.lineTo(0, mHeight);
            canvas.drawPath(path, mPaintBg);


    }

}
