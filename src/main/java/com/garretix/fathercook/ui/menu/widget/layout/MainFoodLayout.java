/*
 * Builds a form for one food entry: a picture with an add button, a remarks field, a growing list
 * of name and unit rows, time, temperature and DangLayout blocks, and an add-water toggle. The
 * base class is given the layout to inflate, and initViewAndData seeds two rows; each tap on the
 * add-row button appends one more. Picture picking is not handled here but passed on to
 * mViewClick, and replaceFoodImg shows the chosen file.
 */
package com.garretix.fathercook.ui.menu.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
 * Description:主食
 */
public class MainFoodLayout extends BaseLinearLayout {
    private static final String TAG = "MainFoodLayout";
    @Bind(R.id.img_food)
    RatioImageView mImgFood;
    @Bind(R.id.btn_add)
    ImageView mBtnAdd;
    @Bind(R.id.et_input_remarks)
    EditText mEtInputRemarks;
    @Bind(R.id.layout_item)
    LinearLayout mLayoutItem;
    @Bind(R.id.btn_add_new_line)
    TextView mBtnAddNewLine;
    @Bind(R.id.layout_time)
    TimeLayout mLayoutTime;
    @Bind(R.id.layout_temp)
    TempLayout mLayoutTemp;
    @Bind(R.id.layout_dang)
    DangLayout mLayoutDang;
    @Bind(R.id.btn_is_add_water)
    RadioButton mBtnIsAddWater;

    List<EditText> mValueList, mUnitList;


    public MainFoodLayout(Context context) {
        this(context, null);
    }

    public MainFoodLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainFoodLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_step_main_food;
    }

    @Override
    protected void initViewAndData() {
        initStepItem();
    }

    /**
     * 初始化食材/调味料/其他
     */
    private void initStepItem() {
        // mLayoutItem must already be bound when this runs. Rows are added in order, so the first
        // row gets the niu_rou hints and the second the la_jiao hints.
        mValueList = new ArrayList<>();
        mUnitList = new ArrayList<>();
        MaterialLayout layout1 = new MaterialLayout(mContext);
        layout1.setNameHint(R.string.niu_rou_hint);
        layout1.setUnitHint(R.string.niu_rou_unit_hint);
        mLayoutItem.addView(layout1);

        MaterialLayout layout2 = new MaterialLayout(mContext);
        layout2.setNameHint(R.string.la_jiao_hint);
        layout2.setUnitHint(R.string.la_jiao_unit_hint);
        mLayoutItem.addView(layout2);
    }

    public void replaceFoodImg(String imgPath) {
        if (mImgFood != null) {
            // Does nothing while mImgFood is unbound. Otherwise it loads the file at imgPath into
            // the image view, passing R.mipmap.ic_launcher and the big_radius_size dimension,
            // which getDimensionPixelOffset reads as whole pixels.
            ImageLoaderUtil.loadRoundedImageForFile(mContext,
                    mImgFood,
                    imgPath,
                    R.mipmap.ic_launcher,
                    0, 0,
                    true,
                    true,
                    mContext.getResources().getDimensionPixelOffset(R.dimen.big_radius_size));
        }
    }

    @OnClick(R.id.btn_add)
    void onAddPicClick() {
        // The button itself is passed to mViewClick; when no listener is set, the tap does
        // nothing.
        if (mViewClick != null) {
            mViewClick.onViewClick(mBtnAdd);
        }
    }

    @OnClick(R.id.btn_add_new_line)
    void onAddNewLine() {
        // Each tap appends one more row at the end of mLayoutItem with the niu_rou hints, whatever
        // the earlier rows hold; there is no upper limit on the number of rows.
        MaterialLayout layout = new MaterialLayout(mContext);
        layout.setNameHint(R.string.niu_rou_hint);
        layout.setUnitHint(R.string.niu_rou_unit_hint);
        mLayoutItem.addView(layout);
    }

    @OnClick(R.id.layout_time)
    void onTimeClick() {

    }
}
