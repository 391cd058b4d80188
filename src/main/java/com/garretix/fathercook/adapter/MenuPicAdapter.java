/*
 * Shows up to four picture paths in item_of_menu_pic cells, plus a trailing add cell while there
 * are fewer than four. Clicks on the add and delete buttons go to holderClick with the position:
 * delete passes the path, and add passes null.
 */
package com.garretix.fathercook.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.garretix.fathercook.R;
import com.garretix.fathercook.utils.GlideLoadUtil;
import com.garretix.fathercook.widget.customview.RatioRoundedImageView;
import com.garretix.library.adapter.recyclerview.BaseViewHolder;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;

public class MenuPicAdapter extends CommonRecyclerAdapter<String> {

    public MenuPicAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_of_menu_pic;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        RatioRoundedImageView img_food = (RatioRoundedImageView) holder.get(R.id.img_food);
        ImageView btn_add = (ImageView) holder.get(R.id.btn_add);
        ImageView btn_del = (ImageView) holder.get(R.id.btn_del);
        // The slot one past the last path is the add cell, which exists only when getItemCount
        // added it.
        if (position == mList.size()) {
            btn_add.setVisibility(View.VISIBLE);
            img_food.setVisibility(View.INVISIBLE);
            btn_del.setVisibility(View.GONE);
            btn_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holderClick != null)
                        holderClick.onViewClick(v, null, position);
                }
            });
        } else {
            final String bean = mList.get(position);
            btn_add.setVisibility(View.GONE);
            btn_del.setVisibility(View.VISIBLE);
            img_food.setVisibility(View.VISIBLE);
            // Paths starting with "http" go through GlideLoadUtil.loadImage. Anything else, null
            // included, goes to loadImageFromAssets.
            if (bean!=null && bean.startsWith("http")) {
                GlideLoadUtil.loadImage(mContext, img_food, bean, R.drawable.default_menu_pic_grid);
            } else {
                GlideLoadUtil.loadImageFromAssets(mContext, img_food, bean, R.drawable.default_menu_pic_grid);
            }
            btn_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holderClick != null)
                        holderClick.onViewClick(v, bean, position);
                }
            });
        }
    }

    /**
     * Below four pictures this adds one slot for the add cell, and it caps the count at four.
     * Example: 2 paths give 3 cells with the add cell at position 2, 4 paths give 4 cells and no
     * add cell, and an empty list gives only the add cell.
     */
    @Override
    public int getItemCount() {
        return mList.size() < 4 ? mList.size() + 1 : 4;
    }
}
