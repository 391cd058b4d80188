/*
 * Builds a form for one food entry with the same parts as MainFoodLayout but a different layout
 * resource and different row hints. It has a picture with an add button, a remarks field, a list
 * of name and unit rows that grows on demand, time, temperature and DangLayout blocks, and an
 * add-water toggle. initViewAndData seeds two rows, and the add-row button appends more. A tap on
 * the add-picture button is forwarded to mViewClick, and replaceFoodImg shows the selected file.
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
 * Description:其他食材
 */
public class OtherFoodLayout extends BaseLinearLayout {
    private static final String TAG = "OtherFoodLayout";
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

    public OtherFoodLayout(Context context) {
        this(context, null);
    }

    public OtherFoodLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OtherFoodLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_step_other_food;
    }

    @Override
    protected void initViewAndData() {
        initStepItem();
    }

    /**
     * 初始化食材/调味料/其他
     */
    private void initStepItem() {
        // Relies on mLayoutItem being bound before this runs. The first row added carries the
        // hao_you hints and the second the dian_fen hints, in that order.
        mValueList = new ArrayList<>();
        mUnitList = new ArrayList<>();

        MaterialLayout layout1 = new MaterialLayout(mContext);
        layout1.setNameHint(R.string.hao_you_hint);
        layout1.setUnitHint(R.string.hao_you_unit_hint);
        mLayoutItem.addView(layout1);

        MaterialLayout layout2 = new MaterialLayout(mContext);
        layout2.setNameHint(R.string.dian_fen_hint);
        layout2.setUnitHint(R.string.dian_fen_unit_hint);
        mLayoutItem.addView(layout2);
    }

    public void replaceFoodImg(String imgPath) {
        if (mImgFood != null) {
            // A call made while mImgFood is unbound is ignored. Otherwise the file at imgPath is
            // loaded into the image view with R.mipmap.ic_launcher and the big_radius_size
            // dimension read as whole pixels.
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
        // Forwards the button view to mViewClick; with no listener set, the tap has no effect.
        if (mViewClick != null) {
            mViewClick.onViewClick(mBtnAdd);
        }
    }

    @OnClick(R.id.btn_add_new_line)
    void onAddNewLine() {
        // Every tap adds another row at the end of mLayoutItem using the hao_you hints, never the
        // dian_fen ones, and nothing caps how many rows can be added.
        MaterialLayout layout = new MaterialLayout(mContext);
        layout.setNameHint(R.string.hao_you_hint);
        layout.setUnitHint(R.string.hao_you_unit_hint);
        mLayoutItem.addView(layout);
    }

    @OnClick(R.id.layout_time)
    void onTimeClick() {

    }
}
