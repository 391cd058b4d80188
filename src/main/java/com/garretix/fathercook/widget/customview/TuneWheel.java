/*
 * A horizontal scale drawn as ticks around a red centre line, whose integer value changes as the
 * user drags. Subclasses supply the long-tick spacing, the tick labels and the conversion for the
 * listener, and they set mMinValue, mMaxValue and mValue directly. A drag accumulates in mOffset,
 * and whole steps of mLineSpace go to changeValue, which clamps the value, redraws and notifies
 * the listener. The leftover fraction shifts the drawing so the ticks follow the finger, and it is
 * dropped on release.
 */
package com.garretix.fathercook.widget.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Description:
 * 刻度尺：左右拖动调节，每 longEvery() 格一个长刻度并标出 label()；温度、时间两种刻度尺共用
 */

public abstract class TuneWheel extends View {

    /**
     * Current step in scale units. changeValue keeps it inside [mMinValue, mMaxValue] through
     * clamp.
     */
    protected int mValue;
    protected int mMinValue = 0;
    /**
     * The field starts at 0; subclass constructors and initViewParam set it.
     */
    protected int mMaxValue;

    /**
     * Drag distance not yet turned into whole steps.
     */
    protected float mOffset;
    private float mLastX;

    private float mDensity;
    private float mLineSpace;
    private Paint mLinePaint;
    private Paint mTextPaint;
    private Paint mMidPaint;

    private OnValueChangeListener mListener;

    public TuneWheel(Context context) {
        this(context, null);
    }

    public TuneWheel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TuneWheel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        // Ticks are spaced 8 dp apart in pixels, so every 8 dp of drag is one step.
        mLineSpace = 8 * mDensity;

        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(Color.parseColor("#a3a3a3"));
        mLinePaint.setStrokeWidth(mDensity);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.parseColor("#666666"));
        mTextPaint.setTextSize(12 * mDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        mMidPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMidPaint.setColor(Color.parseColor("#e84c3d"));
        mMidPaint.setStrokeWidth(2 * mDensity);
    }

    /** 每多少格一个长刻度 */
    protected abstract int longEvery();

    /** 第 i 格长刻度下的文字 */
    protected abstract String label(int i);

    /** 交给监听的值 */
    protected abstract int listenerValue(int value);

    /**
     * 当前刻度
     */
    public int getValue() {
        return mValue;
    }

    /**
     * 移动 delta 格（可为负），超出范围时停在端点；每次调用都通知监听
     */
    public void changeValue(int delta) {
        // The listener is notified even when clamp leaves the value unchanged. Example: with
        // mValue 50, a maximum of 52 and delta 5, the value becomes 52, and a further drag still
        // reports 52.
        mValue = clamp(mValue + delta);
        invalidate();
        if (mListener != null) {
            mListener.onValueChange(listenerValue(mValue));
        }
    }

    public void setValueChangeListener(OnValueChangeListener listener) {
        mListener = listener;
    }

    protected int clamp(int value) {
        // The max is applied last, so if mMinValue ever exceeds mMaxValue the result is mMinValue.
        return Math.max(mMinValue, Math.min(mMaxValue, value));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                // Stops the parent from intercepting the rest of this gesture, so a scrolling
                // container does not take over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging left moves the scale left, so larger values come to the middle.
                mOffset += mLastX - event.getX();
                mLastX = event.getX();
                // The cast truncates toward zero, so the remainder keeps the sign of the drag.
                // Example: with a spacing of 16 px, an offset of 40 gives 2 steps and leaves 8,
                // and -40 gives -2 steps and leaves -8.
                int steps = (int) (mOffset / mLineSpace);
                if (steps != 0) {
                    mOffset -= steps * mLineSpace;
                    changeValue(steps);
                }
                // At either end of the range the leftover offset is dropped, so the ticks cannot
                // slide past the first or last value.
                if ((mValue == mMinValue && mOffset < 0) || (mValue == mMaxValue && mOffset > 0)) {
                    mOffset = 0;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The partial step is discarded without rounding, so on release the scale snaps
                // back to exactly mValue.
                mOffset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float middle = width / 2f;
        float shortLine = height / 4f;
        float longLine = height / 2f;

        // One extra tick is drawn beyond each edge so that ticks entering from the side during a
        // drag are already there. Example: a width of 360 px with a spacing of 16 px gives middle
        // 180 and half 12, so values from mValue-12 to mValue+12 are drawn.
        int half = (int) (middle / mLineSpace) + 1;
        for (int i = mValue - half; i <= mValue + half; i++) {
            if (i < mMinValue || i > mMaxValue) {
                continue;
            }
            // Subtracting mOffset moves the ticks left as the offset grows, which matches the drag
            // direction used in onTouchEvent.
            float x = middle + (i - mValue) * mLineSpace - mOffset;
            // Long ticks are chosen by the absolute value, so they land on multiples of
            // longEvery() whatever mMinValue is.
            if (i % longEvery() == 0) {
                canvas.drawLine(x, 0, x, longLine, mLinePaint);
                // The label baseline sits 1.2 text sizes below the end of the long tick.
                canvas.drawText(label(i), x, longLine + mTextPaint.getTextSize() * 1.2f, mTextPaint);
            } else {
                canvas.drawLine(x, 0, x, shortLine, mLinePaint);
            }
        }
        canvas.drawLine(middle, 0, middle, longLine + mDensity * 4, mMidPaint);
    }

    public interface OnValueChangeListener {
        /**
         * @param value 温度（℃）或时间刻度（10 秒一格）
         */
        void onValueChange(int value);
    }
}
