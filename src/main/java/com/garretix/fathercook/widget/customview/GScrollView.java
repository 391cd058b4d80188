/*
 * ScrollView that forwards every scroll position change to one listener, passing only the new
 * vertical offset.
 */
package com.garretix.fathercook.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Description:
 * 可监听滚动位置的 ScrollView
 */

public class GScrollView extends ScrollView {

    private OnScrollListener mListener;

    public GScrollView(Context context) {
        this(context, null);
    }

    public GScrollView(Context context, AttributeSet attrs) {
        // Calls the two-argument super constructor directly instead of chaining to the
        // three-argument one.
        super(context, attrs);
    }

    public GScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Fires for every change of position, including programmatic scrolls; horizontal offsets
        // are not passed on.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null) {
            mListener.onScroll(t);
        }
    }

    public interface OnScrollListener {
        /**
         * @param scrollY 当前纵向滚动距离
         */
        void onScroll(int scrollY);
    }
}
