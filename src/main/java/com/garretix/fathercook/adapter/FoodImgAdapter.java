/*
 * Shows FoodBean items as circular images with names, and gives each selected item a different
 * ring background. refreshSelect toggles one item's select flag and passes it to replaceItem, so
 * any number of items can be selected together.
 */
package com.garretix.fathercook.adapter;

import android.content.Context;
import android.widget.TextView;

import com.garretix.fathercook.R;
import com.garretix.fathercook.beans.FoodBean;
import com.garretix.library.adapter.recyclerview.BaseViewHolder;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;
import com.garretix.library.customview.RatioImageView;
import com.garretix.library.image.ImageLoaderUtil;

/**
 * 食物列表适配器
 */
public class FoodImgAdapter extends CommonRecyclerAdapter<FoodBean> {

    public FoodImgAdapter(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_of_food;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        FoodBean bean = mList.get(position);
        RatioImageView imgFood = holder.get(R.id.img_food);
        TextView tvName = holder.get(R.id.tv_name);

        ImageLoaderUtil.loadCircleImage(mContext, imgFood, bean.getImage(), R.drawable.default_menu_pic_circle, 0, 0,
                true, true);
        tvName.setText(bean.getName());
        // The background is set in both branches so that a recycled holder does not keep the ring
        // from an earlier row.
        if (bean.isSelect()) {
            imgFood.setBackgroundResource(R.drawable.food_select_circular);
        } else {
            imgFood.setBackgroundResource(R.drawable.food_normal_circular);
        }
    }

    /**
     * The flag is flipped on the bean itself. Example: calling this twice on the same position
     * returns the item to its first state.
     */
    public void refreshSelect(int position) {
        if (mList.get(position).isSelect()) {
            mList.get(position).setIsSelect(false);
        } else {
            mList.get(position).setIsSelect(true);
        }
        replaceItem(mList.get(position), position);
    }
}
