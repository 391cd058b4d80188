/*
 * Binds a list of FoodClassifyBean items so that each row shows the item's image loaded in
 * circular form and its name below it. Every view type uses the item_of_cuisine layout, and the
 * items are read from the list kept by CommonRecyclerAdapter.
 */
package com.garretix.fathercook.adapter;

import android.content.Context;
import android.widget.TextView;

import com.garretix.fathercook.R;
import com.garretix.fathercook.beans.FoodClassifyBean;
import com.garretix.library.adapter.recyclerview.BaseViewHolder;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;
import com.garretix.library.customview.RatioImageView;
import com.garretix.library.image.ImageLoaderUtil;

/**
 * 菜系适配器
 */
public class CuisineAdapter extends CommonRecyclerAdapter<FoodClassifyBean> {

    public CuisineAdapter(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_of_cuisine;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The position indexes straight into the inherited mList, so it must be within the list's
        // current size.
        FoodClassifyBean bean = mList.get(position);
        RatioImageView imgFood = holder.get(R.id.img_food);
        TextView tvName = holder.get(R.id.tv_name);

        ImageLoaderUtil.loadCircleImage(mContext, imgFood, bean.getImage(), R.drawable.default_menu_pic_circle, 0, 0,
                true, false);
        tvName.setText(bean.getName());
    }
}
