/*
 * Binds SortBean rows from the inherited mList into item_of_sort and shows a letter header only
 * above the first row with that letter. For each bound row, getPositionForSection scans mList from
 * the start, so binding costs grow with the list.
 */
package com.garretix.fathercook.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garretix.fathercook.R;
import com.garretix.fathercook.beans.SortBean;
import com.garretix.library.adapter.recyclerview.BaseViewHolder;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;

/**
 * 省市区字母排序列表适配器：每个字母的第一项上方显示该字母
 */
public class SortAdapter extends CommonRecyclerAdapter<SortBean> {

    public SortAdapter(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_of_sort;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        SortBean bean = mList.get(position);
        TextView tvLetter = holder.get(R.id.tv_letter);
        TextView tvName = holder.get(R.id.tv_name);

        // getPositionForSection upper-cases the stored letter but is given it as stored, so a
        // header can appear only for a letter stored in upper case.
        String letter = bean.getSortLetters();
        // Only the first entry of a letter shows it, so an unsorted list shows each letter once.
        if (letter != null && letter.length() > 0
                && position == getPositionForSection(letter.charAt(0))) {
            tvLetter.setVisibility(View.VISIBLE);
            tvLetter.setText(letter);
        } else {
            tvLetter.setVisibility(View.GONE);
        }
        tvName.setText(bean.getName());
    }

    /**
     * 根据首字母取第一次出现的位置
     *
     * @param section 首字母（A–Z 或 #）
     * @return 位置，没有该字母的项时为 -1
     */
    public int getPositionForSection(char section) {
        for (int i = 0; i < mList.size(); i++) {
            String letter = mList.get(i).getSortLetters();
            // Example: with letters B, b, C, section 'B' returns 0 and 'C' returns 2.
            if (letter != null && letter.length() > 0 && letter.toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        // No row starts with the section, so the header condition can never match.
        return -1;
    }
}
