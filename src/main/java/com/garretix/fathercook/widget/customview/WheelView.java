/*
 * A vertical picker that draws up to SHOW_COUNT text rows around the selected index, between two
 * divider lines. setData and setDefault set the list and the index without calling the listener. A
 * drag accumulates in mOffset, and whole row heights turn into index changes reported through
 * selecting. On release, a leftover of half a row or more moves on one row, and endSelect is
 * reported. The list is a private copy, and mSelected is clamped to it on every change.
 */
package com.garretix.fathercook.widget.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:
 * 滚轮选择器：上下拖动选择，中间一行为选中项，松手时回调 endSelect
 */

public class WheelView extends View {

    /**
     * Rows shown at once; the middle one is the selection.
     */
    private static final int SHOW_COUNT = 5;

    /**
     * setData replaces null with an empty list and otherwise copies the caller's list, so later
     * changes to that list do not reach the wheel.
     */
    private List<String> mData = new ArrayList<>();
    /**
     * Index into mData. It is 0 when mData is empty, because clamp gives max(0, -1).
     */
    private int mSelected;

    /**
     * Drag distance not yet turned into whole rows.
     */
    private float mOffset;
    private float mLastY;

    private float mItemHeight;
    private Paint mSelectPaint;
    private Paint mNormalPaint;
    private Paint mLinePaint;

    private OnSelectListener mListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // The row height is 36 dp in pixels. It sets both the row spacing in onDraw and the
        // preferred height of SHOW_COUNT rows in onMeasure.
        mItemHeight = 36 * density;

        mSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSelectPaint.setColor(Color.parseColor("#333333"));
        mSelectPaint.setTextSize(18 * density);
        mSelectPaint.setTextAlign(Paint.Align.CENTER);

        mNormalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mNormalPaint.setColor(Color.parseColor("#a3a3a3"));
        mNormalPaint.setTextSize(15 * density);
        mNormalPaint.setTextAlign(Paint.Align.CENTER);

        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(Color.parseColor("#e7e7e7"));
        mLinePaint.setStrokeWidth(density);
    }

    /**
     * 设置数据；选中项保持原下标（超出时取最后一项）
     */
    public void setData(List<String> data) {
        mData = data == null ? new ArrayList<String>() : new ArrayList<>(data);
        // The old index is kept if the new list is long enough. Example: index 7 with a new 5-item
        // list becomes 4.
        mSelected = clamp(mSelected);
        mOffset = 0;
        invalidate();
    }

    /**
     * 设置选中项（不回调监听）
     */
    public void setDefault(int index) {
        mSelected = clamp(index);
        mOffset = 0;
        invalidate();
    }

    public int getSelected() {
        return mSelected;
    }

    /**
     * 选中项文字，无数据时为 ""
     */
    public String getSelectedText() {
        if (mData.isEmpty()) {
            return "";
        }
        return mData.get(mSelected);
    }

    public int getListSize() {
        return mData.size();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mListener = listener;
    }

    private int clamp(int index) {
        // With an empty list the upper bound is -1 and the max lifts the result to 0, which is why
        // getSelectedText checks isEmpty before calling get.
        return Math.max(0, Math.min(mData.size() - 1, index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // The width follows the parent's spec. The height prefers five rows (180 dp), but
        // resolveSize lets an EXACTLY spec or a smaller AT_MOST spec win.
        int height = resolveSize((int) (mItemHeight * SHOW_COUNT), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging up brings the following rows to the middle.
                mOffset += mLastY - event.getY();
                mLastY = event.getY();
                // Truncation toward zero keeps partial rows in mOffset. Example: with 36 px rows,
                // an offset of 80 moves 2 rows and keeps 8.
                int rows = (int) (mOffset / mItemHeight);
                if (rows != 0) {
                    mOffset -= rows * mItemHeight;
                    int selected = clamp(mSelected + rows);
                    // selecting fires only when the index actually changes, so pushing past either
                    // end reports nothing.
                    if (selected != mSelected) {
                        mSelected = selected;
                        if (mListener != null) {
                            mListener.selecting(mSelected, getSelectedText());
                        }
                    }
                }
                // At the first or last row, the pull beyond the end is dropped so rows cannot
                // slide past the edge of the list.
                if ((mSelected <= 0 && mOffset < 0) || (mSelected >= mData.size() - 1 && mOffset > 0)) {
                    mOffset = 0;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Half a row or more moves on to the next row.
                if (Math.abs(mOffset) >= mItemHeight / 2) {
                    mSelected = clamp(mSelected + (mOffset > 0 ? 1 : -1));
                }
                mOffset = 0;
                invalidate();
                // endSelect fires on every release or cancel, even when the selection did not
                // move.
                if (mListener != null) {
                    mListener.endSelect(mSelected, getSelectedText());
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;

        // The two lines frame the middle row, one row height apart.
        canvas.drawLine(0, centerY - mItemHeight / 2, getWidth(), centerY - mItemHeight / 2, mLinePaint);
        canvas.drawLine(0, centerY + mItemHeight / 2, getWidth(), centerY + mItemHeight / 2, mLinePaint);

        // half is 3, so seven indices are visited. The extra row on each side keeps rows that
        // enter during a drag already drawn.
        int half = SHOW_COUNT / 2 + 1;
        for (int i = mSelected - half; i <= mSelected + half; i++) {
            if (i < 0 || i >= mData.size()) {
                continue;
            }
            Paint paint = i == mSelected ? mSelectPaint : mNormalPaint;
            float y = centerY + (i - mSelected) * mItemHeight - mOffset;
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Ascent is negative, so subtracting the mean of ascent and descent centres the glyphs
            // vertically on y.
            canvas.drawText(mData.get(i), centerX, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    public interface OnSelectListener {
        /**
         * 松手后的选中项
         */
        void endSelect(int id, String text);

        /**
         * 拖动中经过的选中项
         */
        void selecting(int id, String text);
    }
}
