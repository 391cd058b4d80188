/*
 * Index strip that draws its 27 labels in equal rows down its height and turns each touch's Y into
 * a row. mChoose holds the touched row: onDraw highlights it, and a release or cancel clears it.
 * The listener hears only when the touched row changes, so sliding within one letter fires once.
 */
package com.garretix.fathercook.widget.addrsortview.sortlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字母索引条：A–Z 和 #，按下或滑过某个字母时回调该字母
 */
public class SideBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * -1 means no row is touched; it is also the value a new row is compared against when deciding
     * whether to report.
     */
    private int mChoose = -1;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener mListener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 12 times the display density, that is 12dp in pixels.
        mPaint.setTextSize(12 * context.getResources().getDisplayMetrics().density);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = getHeight() * 1f / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? Color.parseColor("#e84c3d") : Color.parseColor("#666666"));
            // ascent is negative and descent positive, so subtracting their mean puts the text's
            // visual middle on the row centre. For example, a height of 540 gives rows of 20px,
            // and row 0 is centred at y = 10.
            float y = itemHeight * i + itemHeight / 2 - (mPaint.ascent() + mPaint.descent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Y is scaled to 27 rows. At a height of 540, y = 100 gives 100 / 540 * 27 = 5, which is
        // "F". The int cast truncates toward zero, so a touch slightly above the top (y = -5 gives
        // -0.25) still counts as row 0. Rows of 27 or more, below the bottom, are rejected by the
        // bounds check.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                invalidate();
                break;
            default:
                // Only a change of letter is reported.
                if (index != mChoose && index >= 0 && index < LETTERS.length) {
                    mChoose = index;
                    if (mListener != null) {
                        mListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                break;
        }
        // Returns true for every event, so the view receives the whole gesture. Because
        // dispatchTouchEvent is overridden, onTouchEvent and any touch listener set on the view
        // never run.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
