/*
 * Editor block for one mixing step, built from layout_step_dressing. It holds a step picture with
 * an add button, a remarks field, a growing list of material rows, and time, temperature and dang
 * sub-layouts. initViewAndData seeds the list with two MaterialLayout rows and onAddNewLine
 * appends more. replaceFoodImg loads a chosen file into the picture. Fields and handlers are
 * package-private because DressingLayout$$ViewBinder assigns and calls them.
 */
package com.garretix.fathercook.ui.menu.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseLinearLayout;
import com.garretix.library.customview.RatioImageView;
import com.garretix.library.image.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 拌料
 */
public class DressingLayout extends BaseLinearLayout {
    private static final String TAG = "MainFoodLayout";
    @Bind(R.id.img_food)
    RatioImageView mImgFood;  // 步骤图片
    @Bind(R.id.btn_add)
    ImageView mBtnAdd;
    @Bind(R.id.et_input_remarks)
    EditText mEtInputRemarks;
    @Bind(R.id.layout_item)
    LinearLayout mLayoutItem; // 步骤子项
    @Bind(R.id.btn_add_new_line)
    TextView mBtnAddNewLine;

    @Bind(R.id.layout_time)
    TimeLayout mLayoutTime; // 时间布局
    @Bind(R.id.layout_temp)
    TempLayout mLayoutTemp; // 温度布局
    @Bind(R.id.layout_dang)
    DangLayout mLayoutDang; // 挡位布局

    List<EditText> mValueList;   // 数量列表项
    List<EditText> mUnitList;    // 单位项


    public DressingLayout(Context context) {
        this(context, null);
    }

    public DressingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DressingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_step_dressing;
    }

    @Override
    protected void initViewAndData() {

        initStepItem();
    }

    /**
     * 初始化步骤子项(默认有两项)
     */
    private void initStepItem() {
        mValueList = new ArrayList<>();
        mUnitList = new ArrayList<>();

        // The two default rows differ only in their hints: the first uses the jiang_you hint pair
        // and the second the salt pair. They are added in that order, so the first appears on top.
        MaterialLayout materialLayout = new MaterialLayout(mContext);
        materialLayout.setNameHint(R.string.jiang_you_hint);
        materialLayout.setUnitHint(R.string.jiang_you_unit_hint);
        mLayoutItem.addView(materialLayout);

        MaterialLayout materialLayout1 = new MaterialLayout(mContext);
        materialLayout1.setNameHint(R.string.salt_hint);
        materialLayout1.setUnitHint(R.string.salt_unit_hint);
        mLayoutItem.addView(materialLayout1);
    }

    /**
     * 替换图片
     */
    public void replaceFoodImg(String filePath) {
        // Returns quietly when the picture view is not bound, so a call before inflation or after
        // unbind does nothing.
        if (mImgFood == null) {
            return;
        }

        // Uses ic_launcher as the placeholder and the big_radius_size dimension, converted to
        // pixels, as the corner radius.
        ImageLoaderUtil.loadRoundedImageForFile(
                mContext, mImgFood, filePath, R.mipmap.ic_launcher, 0, 0,
                true, true, mContext.getResources().getDimensionPixelOffset(R.dimen.big_radius_size));
    }


    @OnClick(R.id.btn_add_new_line)
    void onAddNewLine() {
        // New rows copy the first default row's hints, not the salt hints, and are added at the
        // bottom of mLayoutItem.
        MaterialLayout materialLayout = new MaterialLayout(mContext);
        materialLayout.setNameHint(R.string.jiang_you_hint);
        materialLayout.setUnitHint(R.string.jiang_you_unit_hint);
        mLayoutItem.addView(materialLayout);
    }

    @OnClick(R.id.btn_add)
    void onAddPicClick() {
        // With no registered listener, a tap on the button has no effect.
        if (mViewClick != null) {
            mViewClick.onViewClick(mBtnAdd);
        }
    }

    @OnClick(R.id.layout_time)
    void onTimeClick() {

    }
}
