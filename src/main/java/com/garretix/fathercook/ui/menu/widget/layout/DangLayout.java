/*
 * Shows a number followed by the dang string resource in tvDangShu, inflated from layout_dang.
 * setDang stores the value in mDang and rewrites the text. getDang returns the stored value and
 * never reads back the text.
 */
package com.garretix.fathercook.ui.menu.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseLinearLayout;

public class DangLayout extends BaseLinearLayout {

    @Bind(R.id.img_dang_icon)
    ImageView imgDangIcon;
    @Bind(R.id.tv_dang_shu)
    TextView tvDangShu;

    /**
     * Starts at 0, but the text stays as inflated until setDang is first called, since
     * initViewAndData sets nothing.
     */
    private int mDang = 0;//当数

    public DangLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DangLayout(Context context) {
        this(context, null);
    }

    public DangLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_dang;
    }

    @Override
    protected void initViewAndData() {

    }

    public void setDang(int dang) {
        this.mDang = dang;
        setDangText(mDang);
    }

    public int getDang() {
        return mDang;
    }

    private void setDangText(int dang) {
        // For example, setDang(3) shows "3" directly followed by the dang string, with no
        // separator.
        tvDangShu.setText(dang + mContext.getResources().getString(R.string.dang));
    }


}
