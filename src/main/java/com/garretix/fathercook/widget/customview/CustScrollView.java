/*
 * ScrollView that refuses to intercept a gesture once its movement since the down event is more
 * sideways than vertical and beyond the touch slop. A horizontally scrolling child then keeps the
 * gesture. In every other case ScrollView's own interception decides.
 */
package com.garretix.fathercook.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * Description:
 * 只拦截纵向滑动的 ScrollView，横向滑动留给里面的列表和翻页控件
 */

public class CustScrollView extends ScrollView {

    private int mTouchSlop;
    private float mDownX;
    private float mDownY;

    public CustScrollView(Context context) {
        this(context, null);
    }

    public CustScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Touch slop in pixels for this display, the smallest move counted as a drag.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Recorded for each gesture; later moves are measured from here.
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = Math.abs(ev.getY() - mDownY);
                // A mostly horizontal move stays with the child.
                if (dx > mTouchSlop && dx > dy) {
                    return false;
                }
                break;
        }
        // Vertical moves, and sideways moves within the slop, fall through to ScrollView. With a
        // slop of 8, a move of dx 20 and dy 5 returns false, while dx 5 and dy 20 falls through.
        return super.onInterceptTouchEvent(ev);
    }
}
