/*
 * Lists FoodBean names as toggle chips in a filter popup. A selected chip gets the
 * frame_green_bg_white_radius background with colorRed text, and an unselected chip gets the gray
 * frame with gray text. refreshSelect flips one bean's flag and passes it to replaceItem, so
 * several chips can be selected at once.
 */
package com.garretix.fathercook.adapter;

import android.content.Context;
import android.widget.TextView;

import com.garretix.fathercook.R;
import com.garretix.fathercook.beans.FoodBean;
import com.garretix.library.adapter.recyclerview.BaseViewHolder;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;

/**
 * 食物列表筛选弹框适配器
 */
public class FoodPopAdapter extends CommonRecyclerAdapter<FoodBean> {

    public FoodPopAdapter(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_of_food_pop;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        FoodBean bean = mList.get(position);
        TextView tvName = holder.get(R.id.tv_name);


        tvName.setText(bean.getName());
        if (bean.isSelect()) {
            tvName.setBackgroundResource(R.drawable.frame_green_bg_white_radius);
            tvName.setTextColor(mContext.getResources().getColor(R.color.colorRed));
        } else {
            tvName.setBackgroundResource(R.drawable.frame_gray_bg_white_radius);
            tvName.setTextColor(mContext.getResources().getColor(R.color.colorGray));
        }
    }

    /**
     * The position must be a valid index into mList. The flag changes on the bean object itself,
     * so anything else holding that bean sees the change too.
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
