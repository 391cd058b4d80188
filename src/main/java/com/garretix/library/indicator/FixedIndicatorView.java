/*
 * A horizontal bar that gives each tab from the adapter an equal share of the width. The current
 * tab is marked selected and the rest unselected. Tab clicks report their index to the listener,
 * and setTabs reapplies the current selection after rebuilding.
 */
package com.garretix.library.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * description: 固定等分的标签栏，标签数不多时用
 *
 * 标签由 IndicatorViewPager 的适配器提供 (getViewForTab)，当前标签 setSelected(true)，其余 false。
 */
public class FixedIndicatorView extends LinearLayout {

    private int mSelected;
    private OnTabClickListener mTabClick;

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** 按适配器重建标签，旧标签作为 convertView 复用 */
    void setTabs(IndicatorViewPager.IndicatorViewPagerAdapter adapter) {
        int count = adapter.getCount();
        // The old children are captured before removeAllViews so the adapter can reuse them by
        // index. Old views beyond the new count are dropped.
        View[] old = new View[getChildCount()];
        for (int i = 0; i < old.length; i++) {
            old[i] = getChildAt(i);
        }
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View tab = adapter.getViewForTab(i, i < old.length ? old[i] : null, this);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mTabClick != null) {
                        mTabClick.onTabClick(position);
                    }
                }
            });
            // Zero width with weight 1 gives each tab an equal share of the bar.
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // The selection is reapplied after a rebuild. If it is now past the last tab, no tab is
        // selected.
        setCurrentItem(mSelected);
    }

    void setCurrentItem(int position) {
        mSelected = position;
        for (int i = 0; i < getChildCount(); i++) {
            // Exactly one child is selected when the position is in range; out of range, none is.
            getChildAt(i).setSelected(i == position);
        }
    }

    void setOnTabClickListener(OnTabClickListener listener) {
        this.mTabClick = listener;
    }

    interface OnTabClickListener {
        void onTabClick(int position);
    }
}
