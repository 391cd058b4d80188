// Stand-in for FlycoBanner's BaseIndicatorBanner (no registry serves it), written for this project: a
// BaseBanner whose indicator is a row of dots, the shown item's dot white, the others half white.
package com.flyco.banner.widget.Banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.flyco.banner.widget.Banner.base.BaseBanner;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseIndicatorBanner<E, T extends BaseIndicatorBanner<E, T>> extends BaseBanner<E, T> {

    private final List<View> mDots = new ArrayList<>();

    public BaseIndicatorBanner(Context context) {
        this(context, null);
    }

    public BaseIndicatorBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicatorBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Dot size (6 dp), gap and colours are fixed in this stub and no attribute is read. In
     * FlycoBanner these are set by bb_indicator attributes or setters.
     */
    @Override
    public View onCreateIndicator() {
        LinearLayout layout = new LinearLayout(mContext);
        int size = (int) (6 * mDisplayMetrics.density);
        mDots.clear();
        for (int i = 0; i < mDatas.size(); i++) {
            View dot = new View(mContext);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = i == 0 ? 0 : size;
            layout.addView(dot, lp);
            mDots.add(dot);
        }
        return layout;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setCurrentIndicator(int position) {
        for (int i = 0; i < mDots.size(); i++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(i == position ? 0xFFFFFFFF : 0x88FFFFFF);
            mDots.get(i).setBackgroundDrawable(drawable);
        }
    }
}
