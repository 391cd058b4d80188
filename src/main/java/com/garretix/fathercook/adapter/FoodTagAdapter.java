/*
 * Turns each FoodBean into a TextView tag for a FlowLayout, inflating item_of_food_tag and showing
 * the bean's name. The data list goes to the TagAdapter base; only the context is kept here, for
 * inflation.
 */
package com.garretix.fathercook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garretix.fathercook.R;
import com.garretix.fathercook.beans.FoodBean;
import com.garretix.fathercook.widget.tag.FlowLayout;
import com.garretix.fathercook.widget.tag.TagAdapter;

import java.util.List;

/**
 * 标签列表
 */
public class FoodTagAdapter extends TagAdapter<FoodBean> {

    private Context mContext;

    public FoodTagAdapter(Context context,List<FoodBean> datas) {
        super(datas);
        mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, FoodBean bean) {
        // Inflating against parent with attachToRoot false gives the tag layout params from the
        // FlowLayout but leaves adding it to the caller; the cast needs the layout's root to be a
        // TextView.
        TextView tag = (TextView) LayoutInflater.from(mContext)
                .inflate(R.layout.item_of_food_tag, parent, false);
        tag.setText(bean.getName());
        return tag;
    }

}
