/*
 * A reusable row with a left icon, a label, a right icon, a background and an optional red dot,
 * configured from custom XML attributes. The three-argument constructor, which the other two reach
 * with null attributes and style 0, runs the base constructor, then setCustomAttr, then
 * initLayout. That order matters: initLayout reads the attribute fields that setCustomAttr fills,
 * and it dereferences the bound view fields, so they must already be set. Callers afterwards only
 * toggle the red dot through isShowRed.
 */
package com.garretix.fathercook.widget.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseLinearLayout;

/**
 * desc   :个人中心对应布局模板类
 */
public class ItemLayout extends BaseLinearLayout {

    @Bind(R.id.layout_item)
    LinearLayout mLayoutItem;

    @Bind(R.id.img_item_icon)
    ImageView mImgItemIcon;

    @Bind(R.id.iv_red)
    ImageView mIvRed;
    @Bind(R.id.btn_right)
    ImageView mBtnRight;
    @Bind(R.id.tv_item_name)
    TextView mTvItemName;

    /**
     * 是否显示左右图片
     */
    private boolean isLeft;
    /**
     * Both flags default to true when the attribute is absent. When one is false, its icon is made
     * INVISIBLE rather than GONE, so the row keeps the icon's space.
     */
    private boolean isRight;

    /**
     * Drawable resource ids, 0 when the attribute is not given.
     */
    private int leftIcon;
    private int rightIcon;
    /**
     * String resource id for the label, defaulting to R.string.user_my_order. setText(int) treats
     * it as an id, not as a number to print.
     */
    private int itemText;
    /**
     * Background resource id, defaulting to R.color.white.
     */
    private int itemBackground;

    public ItemLayout(Context context) {
        this(context, null);
    }

    public ItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCustomAttr(attrs);
        initLayout();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_item;
    }

    @Override
    protected void initViewAndData() {
    }

    /**
     * 添加xml中的属性
     */
    private void setCustomAttr(AttributeSet attrs) {
        // Values are read by index 0 to 5, which must line up with the entries of
        // R.styleable.layoutItem. Index 0 is the left flag, 1 the right flag, 2 and 3 the icons, 4
        // the text and 5 the background.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.layoutItem);
        isLeft = typedArray.getBoolean(0, true);
        isRight = typedArray.getBoolean(1, true);
        leftIcon = typedArray.getResourceId(2, 0);
        rightIcon = typedArray.getResourceId(3, 0);
        itemText = typedArray.getResourceId(4, R.string.user_my_order);
        itemBackground = typedArray.getResourceId(5, R.color.white);
        // recycle hands the array back for reuse, so it must follow the last read.
        typedArray.recycle();
    }

    /**
     * 初始化界面展示效果
     */
    private void initLayout() {
        if (isLeft) {
            mImgItemIcon.setVisibility(VISIBLE);
            mImgItemIcon.setImageResource(leftIcon);
        } else {
            mImgItemIcon.setVisibility(INVISIBLE);
        }

        if (isRight) {
            mBtnRight.setVisibility(VISIBLE);
            mBtnRight.setImageResource(rightIcon);
        } else {
            mBtnRight.setVisibility(INVISIBLE);
        }

        mTvItemName.setText(itemText);
        mLayoutItem.setBackgroundResource(itemBackground);
    }

    /**
     * 设置红点显示
     *
     * @param isShow true or false
     */
    public void isShowRed(boolean isShow) {
        // mIvRed is null before binding and after unbind, and the call then does nothing. GONE,
        // unlike the INVISIBLE used for the side icons, also frees the dot's space.
        if (mIvRed != null) {
            mIvRed.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

}
