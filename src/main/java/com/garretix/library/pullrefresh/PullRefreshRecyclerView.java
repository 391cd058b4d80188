/*
 * A PullRefreshView whose content is a RecyclerView inflated from a layout, with pass-through
 * setters for the layout manager, adapter, decorations and padding. The RecyclerView is set as the
 * parent's mTarget, so pull detection asks the list whether it can still scroll. A scroll listener
 * can trigger the parent's autoLoad once the list cannot scroll further down. An optional empty
 * view swaps visibility with the list.
 */
package com.garretix.library.pullrefresh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.garretix.library.R;

/**
 * description: 带下拉刷新、上拉加载的 RecyclerView (布局 recyler_view)
 *
 * isAutomaticUp(true) 时列表滚到底就自动加载下一页，不必拉动。空数据时 showEmptyView 用空页面
 * 盖住列表。
 */
public class PullRefreshRecyclerView extends PullRefreshView {

    private final RecyclerView mRecyclerView;
    private View mEmptyView;
    private boolean mAutomaticUp;

    public PullRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public PullRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.recyler_view, this, true);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Set in the constructor, so the parent's getTarget returns the list instead of scanning
        // the children.
        mTarget = mRecyclerView;
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) false means
                // the bottom is reached. autoLoad re-checks the loading state, so repeated scroll
                // events do not start a second load.
                if (mAutomaticUp && dy > 0 && !recyclerView.canScrollVertically(1)) {
                    autoLoad();
                }
            }
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    /** 滚到底时自动加载 */
    public void isAutomaticUp(boolean automatic) {
        this.mAutomaticUp = automatic;
    }

    /** 列表的内边距 */
    public void setViewPadding(int left, int top, int right, int bottom) {
        mRecyclerView.setPadding(left, top, right, bottom);
    }

    /** 空页面按 index 加入本控件（先隐藏），showEmptyView 时显示 */
    public void setEmptyView(View emptyView, int index) {
        // A replacement first removes the previous empty view, so only one is attached.
        if (mEmptyView != null) {
            removeView(mEmptyView);
        }
        mEmptyView = emptyView;
        emptyView.setVisibility(GONE);
        addView(emptyView, index, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showEmptyView() {
        if (mEmptyView != null) {
            mEmptyView.setVisibility(VISIBLE);
            // Hiding the list also makes the parent's canTargetScroll false, so both pulls are
            // possible while the empty view shows.
            mRecyclerView.setVisibility(GONE);
        }
    }

    public void hideEmptyView() {
        if (mEmptyView != null) {
            mEmptyView.setVisibility(GONE);
        }
        mRecyclerView.setVisibility(VISIBLE);
    }
}
