/*
 * Item decoration with two modes chosen by constructor. Only the line constructor sets mPaint, so
 * getItemOffsets and onDraw treat a null mPaint as grid mode. Line mode reserves mDividerHeight
 * below or to the right of each item and fills that gap with the paint. Grid mode only sets
 * offsets from the item's adapter position and its column.
 */
package com.garretix.library.customview.layoutManager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * description: RecyclerView 分隔
 *
 * (context, orientation, 高度, 颜色)：画线。HORIZONTAL 为横线，画在每项下方（竖向列表）；
 * VERTICAL 为竖线，画在每项右侧。
 * (spanCount, spacing, includeEdge)：网格间距，不画线；includeEdge 时四周也留同样的间距。
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    /**
     * This default matters only in line mode, which always overwrites it; grid mode never reads
     * it.
     */
    private int mOrientation = LinearLayoutManager.HORIZONTAL;
    private int mDividerHeight;
    private Paint mPaint;

    private int mSpanCount;
    private int mSpacing;
    private boolean mIncludeEdge;

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.mOrientation = orientation;
        this.mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public RecycleViewDivider(int spanCount, int spacing, boolean includeEdge) {
        this.mSpanCount = spanCount;
        this.mSpacing = spacing;
        this.mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mPaint == null) {
            // getChildAdapterPosition returns NO_POSITION (-1) for an item being removed, and
            // gridOffsets leaves such items without offsets.
            gridOffsets(outRect, parent.getChildAdapterPosition(view));
        } else if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    private void gridOffsets(Rect outRect, int position) {
        if (position < 0) {
            return;
        }
        // The column assumes items fill rows left to right, each taking one column.
        int column = position % mSpanCount;
        if (mIncludeEdge) {
            // With edges, each column's left plus the previous column's right equals spacing, and
            // both outer sides get the full spacing. For spanCount 3 and spacing 30, the columns
            // get left/right 30/10, 20/20 and 10/30, so every gap and both sides are 30.
            outRect.left = mSpacing - column * mSpacing / mSpanCount;
            outRect.right = (column + 1) * mSpacing / mSpanCount;
            // Only the first row gets a top gap. Every row gets a bottom gap, so rows stay spacing
            // apart with spacing above and below the grid.
            if (position < mSpanCount) {
                outRect.top = mSpacing;
            }
            outRect.bottom = mSpacing;
        } else {
            // Without edges, the outer sides get 0 and the inner gaps still total spacing. For
            // spanCount 3 and spacing 30 the columns get 0/20, 10/10 and 20/0.
            outRect.left = column * mSpacing / mSpanCount;
            outRect.right = mSpacing - (column + 1) * mSpacing / mSpanCount;
            // Only rows after the first get spacing above, so the grid has no top or bottom
            // margin.
            if (position >= mSpanCount) {
                outRect.top = mSpacing;
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mPaint == null) {
            return;
        }
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                // The line starts just below the child's bottom margin and spans the list's padded
                // width. It fills the offset reserved in getItemOffsets.
                int top = child.getBottom() + lp.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + mDividerHeight, mPaint);
            } else {
                // Vertical lines start at each child's right margin and run the full padded height
                // of the list.
                int left = child.getRight() + lp.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + mDividerHeight,
                        parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
