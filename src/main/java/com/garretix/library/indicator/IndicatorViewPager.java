/*
 * Keeps a FixedIndicatorView tab strip and a ViewPager in step, with both the pages and the tabs
 * supplied by one IndicatorViewPagerAdapter. The constructor links the two widgets. A page change
 * moves the tab selection and reports the previous and the new page, and a tab click turns the
 * pager. setAdapter installs the adapter's inner PagerAdapter, seeds the selection and builds the
 * tabs. It also stores a back-reference in the adapter, so the adapter's notifyDataSetChanged can
 * refresh pages and tabs together.
 */
package com.garretix.library.indicator;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 标签栏与 ViewPager 联动
 *
 * 页面和标签都由 IndicatorViewPagerAdapter 给出；翻页时标签跟着选中并回调
 * onIndicatorPageChange(上一页, 当前页)，点标签翻到那一页。
 */
public class IndicatorViewPager {

    private final FixedIndicatorView mIndicatorView;
    private final ViewPager mViewPager;
    private IndicatorViewPagerAdapter mAdapter;
    private OnIndicatorPageChangeListener mPageChange;
    /**
     * Last page the pager reported as selected. It is read before being overwritten so the
     * listener gets the old value, and setAdapter seeds it from the pager.
     */
    private int mCurrentItem;

    public IndicatorViewPager(FixedIndicatorView indicatorView, ViewPager viewPager) {
        this.mIndicatorView = indicatorView;
        this.mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Capture the old page first, e.g. moving from page 0 to page 2 reports (0, 2).
                int pre = mCurrentItem;
                mCurrentItem = position;
                mIndicatorView.setCurrentItem(position);
                if (mPageChange != null) {
                    mPageChange.onIndicatorPageChange(pre, position);
                }
            }
        });
        mIndicatorView.setOnTabClickListener(new FixedIndicatorView.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                // When the page actually changes, the pager fires onPageSelected above, which
                // updates the tab and the listener; nothing else is done here.
                mViewPager.setCurrentItem(position);
            }
        });
    }

    public void setAdapter(IndicatorViewPagerAdapter adapter) {
        mAdapter = adapter;
        // The back-reference lets this adapter's notifyDataSetChanged reach the indicator and
        // pager of this host.
        adapter.mHost = this;
        mViewPager.setAdapter(adapter.mPagerAdapter);
        // Read back the pager's own current page after installing the adapter, so mCurrentItem and
        // the tab selection start where the pager is.
        mCurrentItem = mViewPager.getCurrentItem();
        mIndicatorView.setCurrentItem(mCurrentItem);
        mIndicatorView.setTabs(adapter);
    }

    public void setOnIndicatorPageChangeListener(OnIndicatorPageChangeListener listener) {
        this.mPageChange = listener;
    }

    public interface OnIndicatorPageChangeListener {
        void onIndicatorPageChange(int preItem, int currentItem);
    }

    /**
     * 页面与标签的数据源。getItemPosition 同 PagerAdapter (默认 POSITION_UNCHANGED)。
     */
    public static abstract class IndicatorViewPagerAdapter {

        /**
         * Set by setAdapter. While null, notifyDataSetChanged refreshes only the pages.
         */
        private IndicatorViewPager mHost;
        /** 移出的页面，下次 getViewForPage 作为 convertView */
        private final List<View> mRecycled = new ArrayList<>();

        /**
         * Adapts the abstract methods below to ViewPager's PagerAdapter and recycles page views
         * the pager removes.
         */
        private final PagerAdapter mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return IndicatorViewPagerAdapter.this.getCount();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Reuse the most recently removed page view if there is one; otherwise
                // getViewForPage gets null and must create the view.
                View convertView = mRecycled.isEmpty() ? null : mRecycled.remove(mRecycled.size() - 1);
                View view = getViewForPage(position, convertView, container);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                View view = (View) object;
                container.removeView(view);
                // Kept for the next instantiateItem. The list grows by one per destroyed page and
                // shrinks as pages are created again.
                mRecycled.add(view);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page is keyed by its own View, because instantiateItem returns the view
                // itself.
                return view == object;
            }

            @Override
            public int getItemPosition(Object object) {
                return IndicatorViewPagerAdapter.this.getItemPosition(object);
            }
        };

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract View getViewForPage(int position, View convertView, ViewGroup container);

        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_UNCHANGED;
        }

        /** 页面和标签一起刷新 */
        public void notifyDataSetChanged() {
            mPagerAdapter.notifyDataSetChanged();
            if (mHost != null) {
                mHost.mIndicatorView.setTabs(this);
                // Re-apply the selection after rebuilding the tabs, taking the pager's page as the
                // source.
                mHost.mIndicatorView.setCurrentItem(mHost.mViewPager.getCurrentItem());
            }
        }
    }
}
