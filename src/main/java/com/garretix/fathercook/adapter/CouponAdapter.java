/*
 * Binds CouponBean items to one of two coupon row layouts, picked by the type given at
 * construction. Each row shows the price text, a minimum-spend line, the scope the coupon applies
 * to and its validity range.
 */
package com.garretix.fathercook.adapter;

import android.content.Context;
import android.widget.TextView;

import com.garretix.fathercook.R;
import com.garretix.fathercook.beans.CouponBean;
import com.garretix.library.adapter.recyclerview.BaseViewHolder;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;

/**
 * 优惠券适配器
 */
public class CouponAdapter extends CommonRecyclerAdapter<CouponBean> {

    /**
     * The default of 1 is always replaced by the constructor argument.
     */
    private int type = 1;

    public CouponAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        // Only type 2 selects item_of_coupon_new; every other value, including 1, uses
        // item_of_coupon_list, so both layouts must contain the four text ids bound below.
        return type == 2 ? R.layout.item_of_coupon_new : R.layout.item_of_coupon_list;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        CouponBean bean = mList.get(position);

        TextView tvPrice = (TextView) holder.get(R.id.tv_price);
        TextView tvLimitPrice = (TextView) holder.get(R.id.tv_limit_price);
        TextView tvContent = (TextView) holder.get(R.id.tv_content);
        TextView tvTime = (TextView) holder.get(R.id.tv_time);

        tvPrice.setText(bean.getPriceStr());
        tvLimitPrice.setText("满" + bean.getLimitPrice() + "可用");
        tvContent.setText("适用于：" + bean.getContent());
        // Start and end date strings are joined by a hyphen, e.g. "A" and "B" give "有效期：A-B".
        tvTime.setText("有效期：" + bean.getStartDate() + "-" + bean.getEndDate());
    }
}
