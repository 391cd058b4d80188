/*
 * Tab strip for a ViewPager. setViewPager registers this view as the page-change listener and
 * builds one tab per adapter page. onPageScrolled stores the page and offset, scrolls the strip to
 * centre that tab and redraws, while onPageSelected recolours the titles. onDraw paints dividers,
 * an underline and the indicator, whose left and right come from calcIndicatorRect interpolating
 * between the current tab and the next. Styling is read once from attributes in the constructor,
 * and negative dimensions there mean unset.
 */
package com.garretix.library.customview.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garretix.library.R;

/**
 * description: 跟随 ViewPager 的标签栏
 *
 * 每页一个标签 (layout_tab: tv_tab_title 标题，rtv_msg_tip 消息提示，默认隐藏)；指示器随翻页滑动。
 * 属性见 styleable SlidingTabLayout (tl_*)：指示器样式 NORMAL 线条、TRIANGLE 三角、BLOCK 色块。
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private static final int STYLE_NORMAL = 0;
    private static final int STYLE_TRIANGLE = 1;
    private static final int STYLE_BLOCK = 2;

    /**
     * This is the scroll view's only child, and its children are the tabs in page order, so child
     * index equals page index.
     */
    private final LinearLayout mTabsContainer;
    private ViewPager mViewPager;
    /**
     * During a drag, mCurrentTab is the page at the left edge of the visible area, and
     * mCurrentOffset is the fraction 0..1 of the way to the next page.
     */
    private int mCurrentTab;
    private float mCurrentOffset;

    private int mIndicatorStyle;
    private int mIndicatorColor;
    /**
     * For BLOCK, a negative height means fill the height between the top and bottom margins.
     */
    private float mIndicatorHeight;
    /**
     * Negative means follow the tab or title width; zero or more forces a fixed width centred on
     * the tab.
     */
    private float mIndicatorWidth;
    /**
     * For BLOCK, a negative radius means half the block height, which gives fully rounded ends.
     */
    private float mIndicatorCornerRadius;
    private float mIndicatorMarginLeft;
    private float mIndicatorMarginTop;
    private float mIndicatorMarginRight;
    private float mIndicatorMarginBottom;
    private int mIndicatorGravity;
    private boolean mIndicatorWidthEqualTitle;

    private int mUnderlineColor;
    private float mUnderlineHeight;
    private int mUnderlineGravity;

    private int mDividerColor;
    private float mDividerWidth;
    private float mDividerPadding;

    private float mTabPadding;
    private boolean mTabSpaceEqual;
    private float mTabWidth;

    private float mTextSize;
    private int mTextSelectColor;
    private int mTextUnselectColor;
    private boolean mTextBold;
    private boolean mTextAllCaps;

    /**
     * Shared by title measuring and all drawing; each use first sets the colour, size or stroke it
     * needs.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mTrianglePath = new Path();
    /**
     * Only left and right are used; the vertical position is computed in onDraw.
     */
    private final Rect mIndicatorRect = new Rect();

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill-viewport makes the container at least as wide as this view, so equal-space tabs
        // share the full width.
        setFillViewport(true);
        // Needed for onDraw to run, since a ViewGroup skips its own drawing by default.
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        // HorizontalScrollView allows one child, so the tabs go into this container rather than
        // into the scroll view.
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        obtainAttributes(context, attrs);
    }

    private void obtainAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        // The style is read first because several defaults below depend on it.
        mIndicatorStyle = a.getInt(R.styleable.SlidingTabLayout_tl_indicator_style, STYLE_NORMAL);
        mIndicatorColor = a.getColor(R.styleable.SlidingTabLayout_tl_indicator_color,
                Color.parseColor(mIndicatorStyle == STYLE_BLOCK ? "#4B6A87" : "#ffffff"));
        // The default height is 4dp for a triangle, -1 for a block (fill) and 2dp for a line.
        mIndicatorHeight = a.getDimension(R.styleable.SlidingTabLayout_tl_indicator_height,
                dp2px(mIndicatorStyle == STYLE_TRIANGLE ? 4 : (mIndicatorStyle == STYLE_BLOCK ? -1 : 2)));
        // A triangle defaults to 10dp wide; the other styles default to -1, which follows the tab
        // width.
        mIndicatorWidth = a.getDimension(R.styleable.SlidingTabLayout_tl_indicator_width,
                dp2px(mIndicatorStyle == STYLE_TRIANGLE ? 10 : -1));
        mIndicatorCornerRadius = a.getDimension(R.styleable.SlidingTabLayout_tl_indicator_corner_radius,
                dp2px(mIndicatorStyle == STYLE_BLOCK ? -1 : 0));
        mIndicatorMarginLeft = a.getDimension(R.styleable.SlidingTabLayout_tl_indicator_margin_left, 0);
        mIndicatorMarginTop = a.getDimension(R.styleable.SlidingTabLayout_tl_indicator_margin_top,
                dp2px(mIndicatorStyle == STYLE_BLOCK ? 7 : 0));
        mIndicatorMarginRight = a.getDimension(R.styleable.SlidingTabLayout_tl_indicator_margin_right, 0);
        mIndicatorMarginBottom = a.getDimension(R.styleable.SlidingTabLayout_tl_indicator_margin_bottom,
                dp2px(mIndicatorStyle == STYLE_BLOCK ? 7 : 0));
        mIndicatorGravity = a.getInt(R.styleable.SlidingTabLayout_tl_indicator_gravity, Gravity.BOTTOM);
        mIndicatorWidthEqualTitle = a.getBoolean(R.styleable.SlidingTabLayout_tl_indicator_width_equal_title, false);

        mUnderlineColor = a.getColor(R.styleable.SlidingTabLayout_tl_underline_color, Color.WHITE);
        mUnderlineHeight = a.getDimension(R.styleable.SlidingTabLayout_tl_underline_height, 0);
        mUnderlineGravity = a.getInt(R.styleable.SlidingTabLayout_tl_underline_gravity, Gravity.BOTTOM);

        mDividerColor = a.getColor(R.styleable.SlidingTabLayout_tl_divider_color, Color.WHITE);
        mDividerWidth = a.getDimension(R.styleable.SlidingTabLayout_tl_divider_width, 0);
        mDividerPadding = a.getDimension(R.styleable.SlidingTabLayout_tl_divider_padding, dp2px(12));

        mTextSize = a.getDimension(R.styleable.SlidingTabLayout_tl_textsize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        mTextSelectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor, Color.WHITE);
        mTextUnselectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textUnselectColor, Color.parseColor("#AAffffff"));
        mTextBold = a.getBoolean(R.styleable.SlidingTabLayout_tl_textBold, false);
        mTextAllCaps = a.getBoolean(R.styleable.SlidingTabLayout_tl_textAllCaps, false);

        mTabSpaceEqual = a.getBoolean(R.styleable.SlidingTabLayout_tl_tab_space_equal, false);
        mTabWidth = a.getDimension(R.styleable.SlidingTabLayout_tl_tab_width, dp2px(-1));
        // mTabSpaceEqual and mTabWidth must be read before this line. Padding defaults to 20dp
        // only for wrap-content tabs; equal-space or fixed-width tabs default to none.
        mTabPadding = a.getDimension(R.styleable.SlidingTabLayout_tl_tab_padding,
                mTabSpaceEqual || mTabWidth > 0 ? dp2px(0) : dp2px(20));
        a.recycle();
    }

    public void setViewPager(ViewPager viewPager) {
        // Throws instead of ignoring the call, because the tabs are built from the adapter's pages
        // at once.
        if (viewPager == null || viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or its adapter can not be null");
        }
        mViewPager = viewPager;
        // Removing first stops a repeated setViewPager call from registering this listener twice.
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    private void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            // Inflated with the container as parent but not attached, so the addView below decides
            // the layout params.
            View tab = LayoutInflater.from(getContext()).inflate(R.layout.layout_tab, mTabsContainer, false);
            CharSequence title = adapter.getPageTitle(i);
            TextView tvTitle = (TextView) tab.findViewById(R.id.tv_tab_title);
            tvTitle.setText(title == null ? "" : title.toString());
            tab.findViewById(R.id.rtv_msg_tip).setVisibility(View.GONE);
            // Copied to a final local so that each click listener keeps its own page index.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the tab already shown does nothing.
                    if (mViewPager.getCurrentItem() != position) {
                        mViewPager.setCurrentItem(position);
                    }
                }
            });
            // Equal-space tabs share the width with weight 1 each. A positive mTabWidth overrides
            // both choices with a fixed width.
            LinearLayout.LayoutParams lp = mTabSpaceEqual
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            if (mTabWidth > 0) {
                lp = new LinearLayout.LayoutParams((int) mTabWidth, LayoutParams.MATCH_PARENT);
            }
            mTabsContainer.addView(tab, i, lp);
        }
        // Read from the pager so the right title is highlighted before any page callback arrives.
        mCurrentTab = mViewPager.getCurrentItem();
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            View tab = mTabsContainer.getChildAt(i);
            // Only left and right padding are set; top and bottom keep the layout's values.
            tab.setPadding((int) mTabPadding, tab.getPaddingTop(), (int) mTabPadding, tab.getPaddingBottom());
            TextView tvTitle = (TextView) tab.findViewById(R.id.tv_tab_title);
            tvTitle.setTextColor(i == mCurrentTab ? mTextSelectColor : mTextUnselectColor);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            tvTitle.setAllCaps(mTextAllCaps);
            // Fake bold emboldens the stroke of the same typeface instead of switching fonts.
            tvTitle.getPaint().setFakeBoldText(mTextBold);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Runs on every scroll frame so the strip's scroll and the indicator follow the drag.
        // Title colours change only in onPageSelected.
        mCurrentTab = position;
        mCurrentOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentTab = position;
        // Restyles every tab so that only the new page's title has the selected colour.
        updateTabStyles();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void scrollToCurrentTab() {
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null) {
            return;
        }
        // Scrolls so the tab, advanced by the offset fraction of its own width, sits centred. A
        // tab at left 400 and width 200, with offset 0.5 and view width 600, gives scrollX
        // 400+100-200 = 300. HorizontalScrollView clamps the value to its scroll range at both
        // ends.
        int offset = (int) (mCurrentOffset * tab.getWidth());
        int newScrollX = tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2;
        scrollTo(newScrollX, 0);
    }

    /** 当前指示器位置（按翻页偏移插值） */
    private void calcIndicatorRect() {
        View current = mTabsContainer.getChildAt(mCurrentTab);
        float left = current.getLeft();
        float right = current.getRight();
        float textMargin = titleMargin(current);
        View next = mTabsContainer.getChildAt(mCurrentTab + 1);
        // Linear interpolation toward the next tab. If the current tab spans 0..100, the next
        // spans 100..250 and the offset is 0.4, left becomes 40 and right becomes 160.
        if (next != null && mCurrentOffset > 0) {
            left += mCurrentOffset * (next.getLeft() - left);
            right += mCurrentOffset * (next.getRight() - right);
            textMargin += mCurrentOffset * (titleMargin(next) - textMargin);
        }
        // Only the line style narrows to the title text, by the interpolated side margin.
        if (mIndicatorStyle == STYLE_NORMAL && mIndicatorWidthEqualTitle) {
            left += textMargin;
            right -= textMargin;
        }
        // A fixed width replaces the computed one while keeping its centre.
        if (mIndicatorWidth >= 0) {
            float center = (left + right) / 2;
            left = center - mIndicatorWidth / 2;
            right = center + mIndicatorWidth / 2;
        }
        mIndicatorRect.left = (int) left;
        mIndicatorRect.right = (int) right;
    }

    private float titleMargin(View tab) {
        TextView tvTitle = (TextView) tab.findViewById(R.id.tv_tab_title);
        // Measures with the configured text size, matching the title. The result is half the empty
        // width beside the title, so a tab 200 wide with text 120 wide gives 40.
        mPaint.setTextSize(mTextSize);
        float textWidth = mPaint.measureText(tvTitle.getText().toString());
        return (tab.getWidth() - textWidth) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mTabsContainer.getChildCount();
        // Nothing is drawn in the layout editor, or before setViewPager has added tabs.
        if (isInEditMode() || count <= 0) {
            return;
        }
        int height = getHeight();
        // Tab coordinates are relative to the container, which sits inside this view's left
        // padding, so every x is shifted by it.
        int paddingLeft = getPaddingLeft();

        if (mDividerWidth > 0) {
            mPaint.setColor(mDividerColor);
            mPaint.setStrokeWidth(mDividerWidth);
            // Draws count-1 dividers, one at the right edge of every tab except the last, inset
            // top and bottom by mDividerPadding.
            for (int i = 0; i < count - 1; i++) {
                View tab = mTabsContainer.getChildAt(i);
                canvas.drawLine(paddingLeft + tab.getRight(), mDividerPadding,
                        paddingLeft + tab.getRight(), height - mDividerPadding, mPaint);
            }
        }

        if (mUnderlineHeight > 0) {
            mPaint.setColor(mUnderlineColor);
            // Any gravity other than BOTTOM puts the underline at the top.
            float top = mUnderlineGravity == Gravity.BOTTOM ? height - mUnderlineHeight : 0;
            canvas.drawRect(paddingLeft, top, mTabsContainer.getWidth() + paddingLeft, top + mUnderlineHeight, mPaint);
        }

        calcIndicatorRect();
        // The margins pull the indicator inward from both sides.
        float left = paddingLeft + mIndicatorRect.left + mIndicatorMarginLeft;
        float right = paddingLeft + mIndicatorRect.right - mIndicatorMarginRight;
        mPaint.setColor(mIndicatorColor);
        if (mIndicatorStyle == STYLE_TRIANGLE) {
            if (mIndicatorHeight > 0) {
                mTrianglePath.reset();
                // The triangle points up from the bottom edge, with its base running from left to
                // right.
                mTrianglePath.moveTo(left, height);
                mTrianglePath.lineTo((left + right) / 2, height - mIndicatorHeight);
                mTrianglePath.lineTo(right, height);
                mTrianglePath.close();
                canvas.drawPath(mTrianglePath, mPaint);
            }
        } else if (mIndicatorStyle == STYLE_BLOCK) {
            // Block height -1 fills the space between the top and bottom margins. With height 48
            // and margins of 7 each, the block is 34 high and the default radius is 17.
            float blockHeight = mIndicatorHeight < 0
                    ? height - mIndicatorMarginTop - mIndicatorMarginBottom : mIndicatorHeight;
            if (blockHeight > 0) {
                // A radius larger than half the block height is capped at half.
                float radius = mIndicatorCornerRadius < 0 || mIndicatorCornerRadius > blockHeight / 2
                        ? blockHeight / 2 : mIndicatorCornerRadius;
                canvas.drawRoundRect(new RectF(left, mIndicatorMarginTop, right, mIndicatorMarginTop + blockHeight),
                        radius, radius, mPaint);
            }
        } else if (mIndicatorHeight > 0) {
            // For BOTTOM gravity the line sits mIndicatorMarginBottom above the bottom; otherwise
            // it sits mIndicatorMarginTop below the top.
            float top = mIndicatorGravity == Gravity.BOTTOM
                    ? height - mIndicatorHeight - mIndicatorMarginBottom : mIndicatorMarginTop;
            canvas.drawRoundRect(new RectF(left, top, right, top + mIndicatorHeight),
                    mIndicatorCornerRadius, mIndicatorCornerRadius, mPaint);
        }
    }

    private float dp2px(float dp) {
        // Used for the attribute defaults, so 2dp on a density-3 screen becomes 6px. Negative
        // inputs stay negative and keep their meaning as unset.
        return dp * getResources().getDisplayMetrics().density;
    }
}
