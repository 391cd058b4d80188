/*
 * An empty-data placeholder that fills BaseEmptyView's hooks with fixed values: the no-data icon,
 * the subtitle colour, the empty-data text, a shown button labelled with the go-to-platform
 * string, and a top padding of 180.
 */
package com.garretix.fathercook.widget.customview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.garretix.fathercook.R;

/**
 * Description:
 * 空数据提示，带前往平台按钮
 */

public class GoPlatformView extends BaseEmptyView {


    public GoPlatformView(Context context) {
        this(context,null);
    }

    public GoPlatformView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoPlatformView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int setIcon() {
        return R.drawable.no_data;
    }

    @Override
    protected int setTipColor() {
        // Returns a resolved colour int rather than a resource id, looked up through the inherited
        // mContext.
        return ContextCompat.getColor(mContext,R.color.colorSubTitle);
    }

    @Override
    protected int setDefaultTip() {
        return R.string.empty_data;
    }

    @Override
    protected boolean showBtn() {
        return true;
    }

    @Override
    protected int setBtnName() {
        return R.string.try_goto_platform;
    }

    @Override
    protected int paddingTop() {
        return 180;
    }
}
