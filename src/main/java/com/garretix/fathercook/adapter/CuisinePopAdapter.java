/*
 * Shows FoodClassifyBean names as toggle chips in a filter popup, and each chip's look follows the
 * bean's select flag. refreshSelect flips that flag for one position and passes the item back to
 * replaceItem, so several chips can be selected at once and the next bind redraws the chip.
 */
package com.garretix.fathercook.adapter;

import android.content.Context;
import android.widget.TextView;

import com.garretix.fathercook.R;
import com.garretix.fathercook.beans.FoodClassifyBean;
import com.garretix.library.adapter.recyclerview.BaseViewHolder;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;

/**
 * 菜系筛选弹框适配器
 */
public class CuisinePopAdapter extends CommonRecyclerAdapter<FoodClassifyBean> {

    public CuisinePopAdapter(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_of_cuisine_pop;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        FoodClassifyBean bean = mList.get(position);
        TextView tvName = holder.get(R.id.tv_name);

        tvName.setText(bean.getName());
        // Both branches set the background and the text colour, because a recycled holder keeps
        // whatever an earlier row left on it.
        if (bean.isSelect()) {
            tvName.setBackgroundResource(R.drawable.frame_green_bg_white_radius);
            tvName.setTextColor(mContext.getResources().getColor(R.color.colorRed));
        } else {
            tvName.setBackgroundResource(R.drawable.frame_gray_bg_white_radius);
            tvName.setTextColor(mContext.getResources().getColor(R.color.colorGray));
        }
    }

    /**
     * Example: an unselected chip at position 3 becomes selected, and the same bean is handed to
     * replaceItem at position 3.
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
