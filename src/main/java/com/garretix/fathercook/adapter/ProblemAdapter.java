/*
 * Binds ProblemBean items into item_of_problem rows that show the title, the description, a
 * 1-based index and an optional answer section.
 */
package com.garretix.fathercook.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garretix.fathercook.R;
import com.garretix.fathercook.beans.ProblemBean;
import com.garretix.library.adapter.recyclerview.BaseViewHolder;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;

public class ProblemAdapter extends CommonRecyclerAdapter<ProblemBean> {

    public ProblemAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_of_problem;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        final ProblemBean bean = mList.get(position);
        TextView tv_name = (TextView) holder.get(R.id.tv_name);
        TextView tv_problem = (TextView) holder.get(R.id.tv_problem);
        TextView tv_index = (TextView) holder.get(R.id.tv_index);
        TextView tv_answer = (TextView) holder.get(R.id.tv_answer);
        LinearLayout layout_answer = (LinearLayout) holder.get(R.id.layout_answer);

        tv_name.setText(bean.getTitle());
        tv_problem.setText(bean.getDesc());
        // The index comes from the adapter position plus one, so position 0 shows "1".
        tv_index.setText(String.valueOf(position+1));
        // TextUtils.isEmpty treats null and "" alike. The answer section is hidden for both and
        // shown only when content has text, and visibility is set in each branch because holders
        // are recycled.
        if (!TextUtils.isEmpty(bean.getContent())){
            layout_answer.setVisibility(View.VISIBLE);
            tv_answer.setText(bean.getContent());
        }else {
            layout_answer.setVisibility(View.GONE);
        }
    }

}
