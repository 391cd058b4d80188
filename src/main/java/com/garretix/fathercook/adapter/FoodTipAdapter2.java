/*
 * Shows rows whose image plays a frame animation, and one flag for the whole list decides whether
 * the animations start or stop. The String items only set the row count and are never read while
 * binding.
 */
package com.garretix.fathercook.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;

import com.garretix.fathercook.R;
import com.garretix.library.adapter.recyclerview.BaseViewHolder;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;
import com.garretix.library.customview.RatioImageView;

/**
 * 卡片秘籍，未隐藏卡片时的适配器（帧动画）
 */
public class FoodTipAdapter2 extends CommonRecyclerAdapter<String> {
    private boolean isRun = true;

    public FoodTipAdapter2(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_of_food_1;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        RatioImageView imgFood = holder.get(R.id.img_food);

        if (isRun) {
            // The drawable from the layout must be an AnimationDrawable or null, because any other
            // drawable makes this cast throw.
            AnimationDrawable animation = (AnimationDrawable) imgFood.getDrawable();
            if (animation != null) {
                animation.start();
            }
        } else {
            AnimationDrawable animation = (AnimationDrawable) imgFood.getDrawable();
            if (animation != null) {
                animation.stop();
            }
        }
    }

    /**
     * Rebinds every row so that each visible animation starts or stops to match the new flag.
     */
    public void isRun(boolean isRun) {
        this.isRun = isRun;

        notifyDataSetChanged();
    }
}
