/*
 * SeekBar drawn upright, with 0 at the bottom and max at the top. It swaps width and height for
 * measuring and sizing so the parent lays out a horizontal bar, then turns the canvas before the
 * parent draws it. Touches are handled here instead of by SeekBar: the vertical position is turned
 * into progress, and the listener is kept in a field so the tracking callbacks can be called
 * directly.
 */
package com.garretix.fathercook.widget.verticalseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * Description:
 * 竖直的 SeekBar，底部为 0，顶部为 max
 * <p>
 * A touch sets the progress through setProgress, so listeners see fromUser false; the start and
 * stop tracking callbacks come on touch down and up.
 */

public class VerticalSeekBar extends SeekBar {

    /**
     * Copy of the listener also given to SeekBar, so onTouchEvent can call its tracking callbacks.
     */
    private OnSeekBarChangeListener mListener;

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        mListener = listener;
        super.setOnSeekBarChangeListener(listener);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The parent gets swapped sizes and lays out the track as a horizontal bar whose length is
        // this view's height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured with swapped specs, then swapped back: a 40 by 300 slot is measured as a 300 by
        // 40 bar and reported as 40 by 300.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Drawn as a horizontal bar turned a quarter left.
        canvas.rotate(-90);
        // After the turn this shift puts the horizontal bar on screen: with height 300, bar
        // position 0 lands at screen y 300 (bottom) and position 300 at y 0 (top).
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // The thumb is placed for the turned size.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar returns false, so the touch is not consumed and progress does not change.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this);
                }
                setPressed(true);
                setFromTouch(event);
                break;
            case MotionEvent.ACTION_MOVE:
                setFromTouch(event);
                break;
            case MotionEvent.ACTION_UP:
                setFromTouch(event);
                setPressed(false);
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this);
                }
                break;
        }
        // While enabled, every action is consumed, including ones not handled above.
        return true;
    }

    private void setFromTouch(MotionEvent event) {
        // Track length without padding; a zero or negative length makes the touch do nothing and
        // avoids a division by zero.
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height <= 0) {
            return;
        }
        // Clamped to the track, so touches above or below it give max or 0.
        float y = Math.max(0, Math.min(height, event.getY() - getPaddingTop()));
        // Measured from the top and inverted: with max 100 and height 200, a touch at y 50 gives
        // 100 - 25 = 75; the cast truncates fractions.
        setProgress(getMax() - (int) (getMax() * y / height));
    }
}
