/*
 * Draws a circular cooking progress dial: a white disc inside a grey ring, a green arc that sweeps
 * clockwise from 12 o'clock in proportion to the current progress, and an inner thin circle with
 * short tick marks. All sizes come from the CookTime styleable attributes in dp. They are
 * converted to pixels once in the constructor and stay fixed, so onMeasure reports the same size
 * whatever the parent offers. Callers drive the dial through setCurrentProgress, which stores the
 * value and invalidates so that onDraw redraws the arc.
 */
package com.garretix.fathercook.widget.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.garretix.fathercook.R;

/**
 * Description:
 * 烹饪动画计时器
 */

public class CookTimeBar extends View {
    private Context mContext;
    /**
     * After the constructor this is the ring radius in pixels, half of mSize times density; for
     * example, 230 dp at density 1.5 gives (int)345 / 2 = 172.
     */
    private int SIZE = 230;
    /**
     * Radius in pixels of the thin inner clock circle, derived the same way as SIZE from
     * mScaleSize.
     */
    private int SCALE_SIZE = 180;
    /**
     * Ring and arc stroke width in pixels; tick marks are this long and half this wide.
     */
    private int STROKE = 10;

    private Paint mPaintBg;
    private Paint mPaintBackCircle;

    private Paint mPaintClock;
    private Paint mPaintScale;

    private Paint mPaintBarCircle;
    private int currentProgress; // 当前进度

    //  定义控件的宽和高
    private int mWidth = 450;
    private int mHeight = 300;
    /**
     * mSize, mScaleSize and mStroke keep the raw dp attribute values; drawing uses only the pixel
     * fields derived from them.
     */
    private int mSize = 230;
    private int mScaleSize = 180;
    private int mStroke = 10;

    private float mDensity;

    public CookTimeBar(Context context) {
        this(context,null);
    }

    public CookTimeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CookTimeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        mDensity = getContext().getResources().getDisplayMetrics().density;

        // Attributes are read by position 0 to 4 of the CookTime styleable, so their order there
        // must be width, height, ring size, scale size, stroke.
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.CookTime);
        mWidth = a.getInt(0, 450);
        mHeight = a.getInt(1, 300);
        mSize = a.getInt(2, 230);
        mScaleSize = a.getInt(3, 180);
        mStroke = a.getInt(4, 10);
        a.recycle();

        mWidth = (int) (mWidth * mDensity);
        mHeight = (int) (mHeight * mDensity);
        // The cast happens before the halving, so the division is on ints and drops any odd pixel.
        SIZE = (int) (mSize * mDensity)/2;
        SCALE_SIZE = (int) (mScaleSize * mDensity)/2;
        STROKE = (int) (mStroke * mDensity);

        mPaintBg = new Paint();
        mPaintBg.setColor(Color.WHITE);
        mPaintBg.setStrokeWidth(5);
        mPaintBg.setStrokeJoin(Paint.Join.ROUND);
        mPaintBg.setStrokeCap(Paint.Cap.ROUND);

        mPaintBackCircle=new Paint();
        mPaintBackCircle.setColor(Color.parseColor("#e7e7e7"));
        mPaintBackCircle.setStrokeWidth(STROKE);
        mPaintBackCircle.setAntiAlias(true);
        mPaintBackCircle.setStyle(Paint.Style.STROKE);

        mPaintBarCircle=new Paint();
        mPaintBarCircle.setColor(Color.GREEN);
        mPaintBarCircle.setStrokeWidth(STROKE);
        mPaintBarCircle.setAntiAlias(true);
        mPaintBarCircle.setStyle(Paint.Style.STROKE);

        mPaintClock=new Paint();
        mPaintClock.setColor(Color.parseColor("#a3a3a3"));
        mPaintClock.setStrokeWidth(1);
        mPaintClock.setAntiAlias(true);
        mPaintClock.setStyle(Paint.Style.STROKE);

        mPaintScale=new Paint();
        mPaintScale.setColor(Color.parseColor("#a3a3a3"));
        mPaintScale.setStrokeWidth(STROKE/2);
        mPaintScale.setAntiAlias(true);
        mPaintScale.setStyle(Paint.Style.STROKE);



    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored: the fixed pixel size replaces whatever super computed.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 设置控件宽和高
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

            // mPaintBg keeps the default fill style, so this paints a solid white disc just inside
            // the ring.
            canvas.drawCircle(mWidth / 2, mHeight / 2, SIZE-1, mPaintBg);

            canvas.drawCircle(mWidth / 2, mHeight / 2, SIZE, mPaintBackCircle);

            // 绘制圆弧
            // 定义一个矩形，用来确定绘制区域
            RectF oval=new RectF(mWidth/2-SIZE-1, mHeight / 2 - SIZE-1, mWidth / 2 + SIZE-1, mHeight / 2 + SIZE-1);
            // The sweep is 360 times progress/100, starting at -90 (12 o'clock) and going
            // clockwise; progress 25 gives 90 degrees, ending at 3 o'clock. Progress is not
            // clamped to 0..100.
            canvas.drawArc(oval,-90,360 * (currentProgress/100F),false,mPaintBarCircle);

            // 绘制外层时钟
            canvas.drawCircle(mWidth / 2, mHeight / 2, SCALE_SIZE, mPaintClock);
            // 绘制刻度
            for (int i=1;i<=12;i++) {
                canvas.save();//保存当前Canvas的状态
                canvas.rotate(i*45,mWidth / 2, mHeight / 2);//旋转坐标系
                // Each tick is drawn at the top of the scale circle, pointing inward by STROKE,
                // and the rotation about the centre places it, so ticks fall on multiples of 45
                // degrees.
                canvas.drawLine(mWidth / 2,mHeight / 2 - SCALE_SIZE,mWidth / 2-1,mHeight / 2 - SCALE_SIZE+STROKE,mPaintScale);
                canvas.restore();// 恢复之前保存的Cavas的状态（之前的角度）
            }

    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(int currentProgress) {
        // invalidate schedules onDraw, so the arc shows the new value on the next frame;
        // invalidate must be called on the UI thread.
        this.currentProgress = currentProgress;
        invalidate();
    }

    private int dip2Px(float dip) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel; for example,
        // 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (int) (dip * scale + 0.5f);
    }

    private int px2dip(float pxValue){
        float scale = mContext.getResources().getDisplayMetrics().density;
        // This is the inverse of dip2Px with the same rounding; for example, 420 px at density 2
        // gives 210.
        return (int)(pxValue / scale + 0.5f);
    }

}
