/*
 * Shows each past search term, held as a plain String, in an item_of_search_key row.
 */
package com.garretix.fathercook.adapter;

import android.content.Context;
import android.widget.TextView;

import com.garretix.fathercook.R;
import com.garretix.library.adapter.recyclerview.BaseViewHolder;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;

/**
 * 搜索历史适配器
 */
public class HistorySearchAdapter extends CommonRecyclerAdapter<String> {

    public HistorySearchAdapter(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_of_search_key;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Items are bare strings, so each one is shown unchanged in tv_search_value.
        String bean = mList.get(position);

        TextView tvName = (TextView) holder.get(R.id.tv_search_value);
        tvName.setText(bean);
    }

}
