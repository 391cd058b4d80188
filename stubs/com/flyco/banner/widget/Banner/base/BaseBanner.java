// Stand-in for FlycoBanner's BaseBanner (an auto-scrolling picture banner; no registry serves it), written
// for this project: a ViewPager of the item views a subclass makes, the indicator a subclass makes at the
// bottom, a turn to the next item every 5 s while attached, and item clicks reported through OnItemClickL.
package com.flyco.banner.widget.Banner.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBanner<E, T extends BaseBanner<E, T>> extends RelativeLayout {

    private static final long PERIOD = 5000;

    protected Context mContext;
    protected DisplayMetrics mDisplayMetrics;
    /** The items given to setSource, never null */
    protected List<E> mDatas = new ArrayList<>();

    private ViewPager mViewPager;
    private FrameLayout mIndicatorContainer;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mScrolling;
    private OnItemClickL mOnItemClickL;

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            if (mDatas.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mDatas.size());
            }
            mHandler.postDelayed(this, PERIOD);
        }
    };

    public BaseBanner(Context context) {
        this(context, null);
    }

    public BaseBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mDisplayMetrics = context.getResources().getDisplayMetrics();

        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentIndicator(position);
            }
        });

        mIndicatorContainer = new FrameLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (8 * mDisplayMetrics.density);
        addView(mIndicatorContainer, lp);
    }

    /** The view shown for item position */
    public abstract View onCreateItemView(int position);

    /** The indicator for the current items, made on each startScroll */
    public abstract View onCreateIndicator();

    /** Marks position as the shown item in the indicator */
    public abstract void setCurrentIndicator(int position);

    /** Sets the items; null counts as none. Shown on startScroll. */
    @SuppressWarnings("unchecked")
    public T setSource(List<E> list) {
        mDatas = list == null ? new ArrayList<E>() : list;
        return (T) this;
    }

    /** Shows the items from the first one and turns them while attached */
    public void startScroll() {
        mViewPager.setAdapter(new InnerAdapter());
        mIndicatorContainer.removeAllViews();
        mIndicatorContainer.addView(onCreateIndicator());
        setCurrentIndicator(0);
        mScrolling = true;
        mHandler.removeCallbacks(mTurn);
        mHandler.postDelayed(mTurn, PERIOD);
    }

    public void setOnItemClickL(OnItemClickL onItemClickL) {
        mOnItemClickL = onItemClickL;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mScrolling) {
            mHandler.removeCallbacks(mTurn);
            mHandler.postDelayed(mTurn, PERIOD);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }

    private class InnerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = onCreateItemView(position);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickL != null) {
                        mOnItemClickL.onItemClick(position);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public interface OnItemClickL {
        void onItemClick(int position);
    }
}
