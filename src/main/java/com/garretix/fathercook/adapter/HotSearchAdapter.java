/*
 * Shows each HotSearchBean's keyword in an item_of_search_key row, the same row layout and text id
 * that HistorySearchAdapter fills.
 */
package com.garretix.fathercook.adapter;

import android.content.Context;
import android.widget.TextView;

import com.garretix.fathercook.R;
import com.garretix.fathercook.beans.HotSearchBean;
import com.garretix.library.adapter.recyclerview.BaseViewHolder;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;

/**
 * 热门搜索适配器
 */
public class HotSearchAdapter extends CommonRecyclerAdapter<HotSearchBean> {

    public HotSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_of_search_key;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        HotSearchBean bean = mList.get(position);

        TextView tvName = (TextView) holder.get(R.id.tv_search_value);
        // Only the keyword is shown; no other field of the bean is used here.
        tvName.setText(bean.getSearchKeyword());
    }

}
