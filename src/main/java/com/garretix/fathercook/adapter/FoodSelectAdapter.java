/*
 * Shows the chosen FoodBean names as a row of name buttons and hides the tv_add view on the first
 * item only. A tap on a name goes to the inherited holderClick listener together with the bean and
 * its position.
 */
package com.garretix.fathercook.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garretix.fathercook.R;
import com.garretix.fathercook.beans.FoodBean;
import com.garretix.library.adapter.recyclerview.BaseViewHolder;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;

/**
 * 食物筛选列表适配器
 */
public class FoodSelectAdapter extends CommonRecyclerAdapter<FoodBean> {

    public FoodSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_of_food_select;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        final FoodBean bean = mList.get(position);
        TextView btnName = holder.get(R.id.tv_item_value);
        TextView tvAdd = holder.get(R.id.tv_add);

        btnName.setText(bean.getName());
        // Visibility is set in both branches because holders are recycled between positions.
        if (position == 0) {
            tvAdd.setVisibility(View.GONE);
        } else {
            tvAdd.setVisibility(View.VISIBLE);
        }

        btnName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap is dropped. The position passed is the one
                // captured when the row was bound.
                if (holderClick != null) {
                    holderClick.onViewClick(v, bean, position);
                }
            }
        });
    }
}
