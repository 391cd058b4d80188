/*
 * Drives a single-choice category menu. The selected row gets a white background and a visible
 * marker line, and every other row gets the gray background. changeSelect keeps at most one row
 * selected: it clears the first selected row, then selects the new one, and sends both through
 * replaceItem. The layout is fixed at construction by type.
 */
package com.garretix.fathercook.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garretix.fathercook.R;
import com.garretix.fathercook.beans.FoodClassifyBean;
import com.garretix.library.adapter.recyclerview.BaseViewHolder;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;

/**
 * 分类适配器
 */
public class FoodClassifyAdapter extends CommonRecyclerAdapter<FoodClassifyBean> {
    public static final int BIG_ITEM = 1;
    public static final int NORMAL_ITEM = 2;
    private int type = NORMAL_ITEM;

    public FoodClassifyAdapter(Context context,int type) {
        super(context);
        this.type = type;
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        // viewType is ignored. Any type other than BIG_ITEM, not only NORMAL_ITEM, gives the
        // normal layout, and both layouts must supply view_line, tv_item_value and
        // layout_menu_item.
        return type == BIG_ITEM ? R.layout.item_of_food_classify_big : R.layout.item_of_food_classify;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        FoodClassifyBean bean = mList.get(position);
        View line = holder.get(R.id.view_line);
        TextView tvName = holder.get(R.id.tv_item_value);
        LinearLayout layoutMenuItem = holder.get(R.id.layout_menu_item);

        tvName.setText(bean.getName());
        if (bean.isSelect()) {
            layoutMenuItem.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            line.setVisibility(View.VISIBLE);
        } else {
            layoutMenuItem.setBackgroundColor(mContext.getResources().getColor(R.color.grayBg));
            line.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Tapping the row that is already selected does nothing. Example: with rows [A selected, B,
     * C], changeSelect(2) clears A at 0 and then selects C at 2.
     */
    public void changeSelect(int position) {
        if (!mList.get(position).isSelect()) {
            int lastPosition = getSelectItem();
            if (lastPosition >= 0) {
                mList.get(lastPosition).setIsSelect(false);
                replaceItem(mList.get(lastPosition), lastPosition);
            }
            mList.get(position).setIsSelect(true);
            replaceItem(mList.get(position), position);
        }
    }

    /**
     * Returns the index of the first selected row, or -1 when no row is selected, as with an empty
     * list.
     */
    private int getSelectItem() {
        int position = -1;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelect()) {
                position = i;
                break;
            }
        }
        return position;
    }
}
