/*
 * Binds each step material bean to one row, showing its name beside its value.
 */
package com.garretix.fathercook.adapter;

import android.content.Context;
import android.widget.TextView;

import com.garretix.fathercook.R;
import com.garretix.fathercook.beans.StepMaterialBean;
import com.garretix.library.adapter.recyclerview.BaseViewHolder;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;

public class StepMaterialAdapter extends CommonRecyclerAdapter<StepMaterialBean> {

    public StepMaterialAdapter(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_of_step_material;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        StepMaterialBean bean = mList.get(position);
        TextView tvName = (TextView) holder.get(R.id.tv_name);
        TextView tvUnit = (TextView) holder.get(R.id.tv_unit);
        // The value goes into the tv_unit view as returned, with no formatting in this adapter.
        tvName.setText(bean.getMaterialName());
        tvUnit.setText(bean.getMaterialValue());
    }
}
