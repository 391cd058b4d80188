/*
 * Binds each AddressBean in the inherited mList to an item_of_address row showing name, phone, a
 * default-address badge and one combined address line; the base CommonRecyclerAdapter supplies the
 * holder lookups and takes the row layout from onCreateViewLayoutID.
 */
package com.garretix.fathercook.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garretix.fathercook.R;
import com.garretix.fathercook.beans.AddressBean;
import com.garretix.library.adapter.recyclerview.BaseViewHolder;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;

/**
 * 地址适配器
 *
 */

public class AddressAdapter extends CommonRecyclerAdapter<AddressBean> {

    public AddressAdapter(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_of_address;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        AddressBean bean = mList.get(position);

        TextView tvName = (TextView) holder.get(R.id.tv_name);
        TextView tvPhone = (TextView) holder.get(R.id.tv_phone);
        TextView tvIsDefault = (TextView) holder.get(R.id.tv_is_default);
        TextView tvAddress = (TextView) holder.get(R.id.tv_address);

        tvName.setText(bean.getName());
        tvPhone.setText(bean.getPhone());
        // Only an acquiesce value of exactly 1 shows the badge; any other value sets it GONE,
        // which also clears a badge left on a recycled row by an earlier item.
        if (bean.getAcquiesce() == 1) {
            tvIsDefault.setVisibility(View.VISIBLE);
        } else {
            tvIsDefault.setVisibility(View.GONE);
        }
        // Province, city and street are joined with no separator, e.g. "Guangdong" + "Shenzhen" +
        // "Road 1" gives "GuangdongShenzhenRoad 1".
        tvAddress.setText(bean.getProvince() + bean.getCity() + bean.getAddress());
    }

}
