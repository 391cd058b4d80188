/*
 * Binds chosen FoodBean items as a circular image with a name and hides tv_add before the first
 * item only. Taps on the name and taps on the image both reach the same holderClick callback with
 * the bean and its bind-time position. The receiver can tell them apart only through the view
 * argument.
 */
package com.garretix.fathercook.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garretix.fathercook.R;
import com.garretix.fathercook.beans.FoodBean;
import com.garretix.library.adapter.recyclerview.BaseViewHolder;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;
import com.garretix.library.customview.RatioImageView;
import com.garretix.library.image.ImageLoaderUtil;

/**
 * 食物选择列表
 */
public class FoodSelectImgAdapter extends CommonRecyclerAdapter<FoodBean> {

    public FoodSelectImgAdapter(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_of_mine_select;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        final FoodBean bean = mList.get(position);
        RatioImageView imgFood = holder.get(R.id.img_food);
        TextView btnName = holder.get(R.id.tv_name);
        TextView tvAdd = holder.get(R.id.tv_add);


        ImageLoaderUtil.loadCircleImage(mContext, imgFood, bean.getImage(), R.drawable.default_menu_pic_circle, 0, 0,
                true, false);
        btnName.setText(bean.getName());
        // Visibility is set in both branches because a recycled holder may come from position 0 or
        // from any other row.
        if (position == 0) {
            tvAdd.setVisibility(View.GONE);
        } else {
            tvAdd.setVisibility(View.VISIBLE);
        }
        btnName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holderClick != null) {
                    holderClick.onViewClick(v, bean, position);
                }
            }
        });
        // This uses the same callback as the name, but here v is the image view.
        imgFood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap is ignored.
                if (holderClick != null) {
                    holderClick.onViewClick(v, bean, position);
                }
            }
        });
    }
}
