/*
 * Supplies the empty-data look to BaseEmptyView by overriding its hooks: the no_data drawable, the
 * subtitle colour, the no_data string, a visible button labelled try_refresh, and a top padding of
 * 100.
 */
package com.garretix.fathercook.widget.customview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.garretix.fathercook.R;

/**
 * Description:
 * 空数据提示，带刷新按钮
 */

public class NoDataView extends BaseEmptyView {

    public NoDataView(Context context) {
        this(context, null);
    }

    public NoDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int setIcon() {
        return R.drawable.no_data;
    }

    @Override
    protected int setTipColor() {
        // mContext comes from BaseEmptyView. ContextCompat resolves the colour resource to an ARGB
        // int, so this hook returns a colour value while the other int hooks return resource ids.
        return ContextCompat.getColor(mContext, R.color.colorSubTitle);
    }

    @Override
    protected int setDefaultTip() {
        return R.string.no_data;
    }

    @Override
    protected boolean showBtn() {
        return true;
    }

    @Override
    protected int setBtnName() {
        return R.string.try_refresh;
    }

    @Override
    protected int paddingTop() {
        return 100;
    }
}
