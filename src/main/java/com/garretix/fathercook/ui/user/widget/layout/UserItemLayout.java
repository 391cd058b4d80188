/*
 * Custom linear layout for the user centre that inflates R.layout.layout_user_item through
 * BaseLinearLayout. It routes clicks on its five order-status buttons into one handler keyed by
 * view id.
 */
package com.garretix.fathercook.ui.user.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseLinearLayout;

/**
 * 个人中心
 */
public class UserItemLayout extends BaseLinearLayout {

    /**
     * Each shorter constructor delegates with null attributes and default style 0, so every path
     * ends in the three-argument super call.
     */
    public UserItemLayout(Context context) {
        this(context, null);
    }

    public UserItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_user_item;
    }

    /**
     * No setup is needed beyond the layout; the button clicks are wired by the binder.
     */
    @Override
    protected void initViewAndData() {

    }

    /**
     * Package-private so UserItemLayout$$ViewBinder in the same package can call it; the passed
     * view is the tapped button, identified by getId().
     */
    @OnClick({R.id.btn_to_pay, R.id.btn_to_send, R.id.btn_to_rev, R.id.btn_to_evaluate, R.id.btn_after_sales})
    void onBtnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_to_pay://待付款
                break;
            case R.id.btn_to_send://待发货
                break;
            case R.id.btn_to_rev://待收货
                break;
            case R.id.btn_to_evaluate://待评价
                break;
            case R.id.btn_after_sales://售后
                break;
        }
    }


}
