/*
 * Instruction block of a recipe, inflated from layout_food_instr. It holds a RatioImageView
 * picture, an add button and a remarks EditText, which FoodInstrLayout$$ViewBinder fills.
 * Add-button taps arrive at onAddClick.
 */
package com.garretix.fathercook.ui.menu.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseLinearLayout;
import com.garretix.library.customview.RatioImageView;

import rx.subscriptions.CompositeSubscription;

public class FoodInstrLayout extends BaseLinearLayout {

    private CompositeSubscription mySubscriptions;
    private final int REQUEST_CODE = 17;
    @Bind(R.id.img_food)
    RatioImageView mImgFood;
    @Bind(R.id.btn_add)
    ImageView mBtnAdd;
    @Bind(R.id.et_input_remarks)
    EditText mEtInputRemarks;

    public FoodInstrLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FoodInstrLayout(Context context) {
        // The shorter constructors chain to the three-argument one with null attributes and a zero
        // style attribute, so every instance is built through the base class's three-argument
        // constructor.
        this(context, null);
    }

    public FoodInstrLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_food_instr;
    }

    @Override
    protected void initViewAndData() {

    }


    @OnClick(R.id.btn_add)
    void onAddClick() {
    }


}
