/*
 * Shows each CookTipBean as one masked image. It uses the bean's bitmap when one is present and
 * the linear default picture otherwise, and every row uses the item_food_tip layout.
 */
package com.garretix.fathercook.adapter;

import android.content.Context;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.garretix.fathercook.R;
import com.garretix.fathercook.beans.CookTipBean;
import com.garretix.library.adapter.recyclerview.BaseViewHolder;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;

/**
 * 卡片秘籍，隐藏卡片时的适配器
 */
public class FoodTipAdapter extends CommonRecyclerAdapter<CookTipBean> {

    public FoodTipAdapter(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_food_tip;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        CookTipBean bean = mList.get(position);
        PorterShapeImageView imgCookTip = holder.get(R.id.img_cook_tip);
        // The else branch matters for recycled holders, which would otherwise keep the bitmap from
        // an earlier row.
        if (bean.getBmp() != null) {
            imgCookTip.setImageBitmap(bean.getBmp());
        } else {
            imgCookTip.setImageResource(R.drawable.default_menu_pic_linear);
        }
    }
}
