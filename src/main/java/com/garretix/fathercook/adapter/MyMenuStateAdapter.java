/*
 * Keeps a single-choice list of review-state filters, drawing the selected entry's text red and
 * every other entry black. changeSelect moves the selection, using getSelectItem to find and clear
 * the earlier choice and replaceItem to push each changed bean back into the list.
 */
package com.garretix.fathercook.adapter;

import android.content.Context;
import android.widget.TextView;

import com.garretix.fathercook.R;
import com.garretix.fathercook.beans.MenuStateBean;
import com.garretix.library.adapter.recyclerview.BaseViewHolder;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;

/**
 * 筛选菜谱的审核状态列表
 */
public class MyMenuStateAdapter extends CommonRecyclerAdapter<MenuStateBean> {


    public MyMenuStateAdapter(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_of_menu_state;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        MenuStateBean bean = mList.get(position);

        TextView tvValue = (TextView) holder.get(R.id.tv_item_value);
        if (bean.isSelect()) {
            // Colour is set on every bind, both branches, so recycled rows never keep red from
            // another item.
            tvValue.setTextColor(mContext.getResources().getColor(R.color.colorRed));
        } else {
            tvValue.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        tvValue.setText(bean.getName());

    }

    /**
     * Tapping the already selected entry does nothing. Otherwise, e.g. with entry 0 selected and a
     * tap on 2, entry 0 is cleared and replaced, then entry 2 is marked and replaced, leaving
     * exactly one selection.
     */
    public void changeSelect(int position) {
        MenuStateBean bean = mList.get(position);
        if (!bean.isSelect()) {
            int lastPosition = getSelectItem();
            //取消上次选择
            if (lastPosition >= 0) {
                MenuStateBean lastBean = mList.get(lastPosition);
                lastBean.setIsSelect(false);
                replaceItem(lastBean, lastPosition);
            }
            //设置新的选择
            bean.setIsSelect(true);
            replaceItem(bean, position);
        }
    }

    /**
     * 得到点中的位置
     *
     * @return 选中的位置，没有选中时为-1
     */
    private int getSelectItem() {
        // Scans from index 0 and returns the first selected index; an empty list or no selection
        // yields -1, which changeSelect treats as nothing to clear.
        int position = -1;
        for (int i = 0; i < mList.size(); i++) {
            MenuStateBean bean = mList.get(i);
            if (bean.isSelect()) {
                position = i;
                break;
            }
        }
        return position;
    }


}
