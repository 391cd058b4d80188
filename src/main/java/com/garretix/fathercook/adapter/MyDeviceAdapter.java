/*
 * Lists DeviceBean items in item_of_my_device rows, each showing only the device title through the
 * holder's own setText helper.
 */
package com.garretix.fathercook.adapter;

import android.content.Context;

import com.garretix.fathercook.R;
import com.garretix.fathercook.beans.DeviceBean;
import com.garretix.library.adapter.recyclerview.BaseViewHolder;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;

/**
 * 我的设备
 */
public class MyDeviceAdapter extends CommonRecyclerAdapter<DeviceBean> {

    public MyDeviceAdapter(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_of_my_device;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The title is written straight to tv_title; no other bean field is bound.
        holder.setText(R.id.tv_title, mList.get(position).getTitle());
    }
}
