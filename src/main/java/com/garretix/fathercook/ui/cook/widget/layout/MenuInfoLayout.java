/*
 * Shows a recipe's header: its name, description and content, optional food and cuisine tags, and
 * a like icon with a count. Callers fill it through initMenuInfo, update the like state with
 * refreshGood and show or hide the like area with showClickLayout. All three methods write to the
 * bound view fields, so they need those fields set first.
 */
package com.garretix.fathercook.ui.cook.widget.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseLinearLayout;

public class MenuInfoLayout extends BaseLinearLayout {

    @Bind(R.id.tv_menu_name)
    TextView mTvMenuName;
    @Bind(R.id.tv_menu_desc)
    TextView mTvMenuDesc;
    @Bind(R.id.img_click)
    ImageView mImgClick;
    @Bind(R.id.tv_click_num)
    TextView mTvClickNum;
    @Bind(R.id.layout_click)
    LinearLayout mLayoutClick;

    @Bind(R.id.tv_food)
    TextView mTvFood;
    @Bind(R.id.tv_cuisine)
    TextView mTvCuisine;
    @Bind(R.id.tv_content)
    TextView mTvContent;

    /**
     * Chains to the two-argument constructor with null attrs, which in turn passes defStyleAttr 0
     * to the base class.
     */
    public MenuInfoLayout(Context context) {
        this(context, null);
    }

    public MenuInfoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Override that supplies the layout_menu_info resource id for this view.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.layout_menu_info;
    }

    @Override
    protected void initViewAndData() {

    }

    /**
     * Name, description and content are set as given. Food and cuisine are shown only when
     * non-empty and are set to GONE otherwise, so an empty tag takes up no space.
     */
    public void initMenuInfo(String menuName,String desc,String content,String food,String cuisine){
        mTvMenuName.setText(menuName);
        mTvMenuDesc.setText(desc);
        mTvContent.setText(content);

        if(!TextUtils.isEmpty(food)){
            mTvFood.setVisibility(View.VISIBLE);
            mTvFood.setText(food);
        }else{
            mTvFood.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(cuisine)){
            mTvCuisine.setVisibility(View.VISIBLE);
            mTvCuisine.setText(cuisine);
        }else{
            mTvCuisine.setVisibility(View.GONE);
        }
    }

    /**
     * Only good == 1 picks the selected icon, and any other value shows the normal one. The count
     * is wrapped in parentheses, so goodnum 12 shows as (12).
     */
    public void refreshGood(int good, int goodnum) {
        if (good == 1) {
            mImgClick.setImageResource(R.drawable.icon_click_select);
        } else {
            mImgClick.setImageResource(R.drawable.icon_click_normal);
        }
        mTvClickNum.setText("(" + String.valueOf(goodnum) + ")");
    }

    /**
     * Hiding uses INVISIBLE rather than GONE, so the like area keeps its space in the layout when
     * it is not shown.
     */
    public void showClickLayout(boolean islike){
        if(islike){
            mLayoutClick.setVisibility(View.VISIBLE);
        }else{
            mLayoutClick.setVisibility(View.INVISIBLE);
        }
    }
}
