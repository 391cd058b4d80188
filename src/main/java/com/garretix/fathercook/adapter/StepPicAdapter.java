/*
 * Loads each step picture URL into a rounded thumbnail and asks for a small size through an extra
 * query parameter.
 */
package com.garretix.fathercook.adapter;

import android.content.Context;

import com.garretix.fathercook.R;
import com.garretix.fathercook.utils.GlideLoadUtil;
import com.garretix.fathercook.widget.customview.RatioRoundedImageView;
import com.garretix.library.adapter.recyclerview.BaseViewHolder;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;

public class StepPicAdapter extends CommonRecyclerAdapter<String> {

    public StepPicAdapter(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_of_step_pic;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        String bean = mList.get(position);
        // The suffix is added to a local copy, so mList keeps the plain URL and rebinding never
        // stacks suffixes. It begins with "&", so it is appended as one more parameter after an
        // existing query.
        bean += "&size=80x60";
        RatioRoundedImageView imgFood = (RatioRoundedImageView) holder.get(R.id.img_food);
        GlideLoadUtil.loadImage(mContext, imgFood, bean, R.drawable.default_menu_pic_linear);
    }
}
