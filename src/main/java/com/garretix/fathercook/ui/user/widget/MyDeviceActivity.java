/*
 * Shows the my-device screen. After setting the title, initViewAndData loads the same background
 * drawable into two equipment images through ImageLoaderUtil, rounding the bottom-right corner of
 * the first image and the bottom-left corner of the second.
 */
package com.garretix.fathercook.ui.user.widget;

import android.content.Context;
import android.content.Intent;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.adapter.MyDeviceAdapter;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.ui.user.presenter.impl.IMyDevicePresenterImpl;
import com.garretix.fathercook.ui.user.view.IMyDeviceView;
import com.garretix.fathercook.widget.imagetransform.LeftBottomRoundImg;
import com.garretix.fathercook.widget.imagetransform.RightBottomRoundImg;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.garretix.library.customview.RatioImageView;
import com.garretix.library.image.ImageLoaderUtil;

/**
 * Describe:    我的设备
 */
public class MyDeviceActivity extends BaseActivity<IMyDeviceView, IMyDevicePresenterImpl> implements IMyDeviceView {


    @Bind(R.id.toolbar)
    BaseBar mToolbar;
    @Bind(R.id.img_equipment_1)
    RatioImageView mImgEquipment1;
    @Bind(R.id.layout_equipment_1)
    RelativeLayout mLayoutEquipment1;
    @Bind(R.id.img_equipment_2)
    RatioImageView mImgEquipment2;
    @Bind(R.id.layout_equipment_2)
    RelativeLayout mLayoutEquipment2;

    private MyDeviceAdapter mAdapter;


    @Override
    protected int initLayout() {
        return R.layout.activity_my_device;
    }

    @Override
    protected IMyDevicePresenterImpl initPresenter() {
        return new IMyDevicePresenterImpl();
    }

    @Override
    protected void initViewAndData() {
        mToolbar.setTitle(R.string.user_my_device);

        // The corner radius is the select_new_device_btn dimension, which getDimension converts to
        // pixels, truncated to int, so 12.7 px becomes 12. Both images use this same radius and
        // differ only in which bottom corner is rounded.
        ImageLoaderUtil.loadTransformImage(this, mImgEquipment1, R.drawable.background, R.drawable.background
                , true, true, new RightBottomRoundImg(this, (int) (mContext.getResources().getDimension(R.dimen.select_new_device_btn))));
        ImageLoaderUtil.loadTransformImage(this, mImgEquipment2, R.drawable.background, R.drawable.background
                , true, true, new LeftBottomRoundImg(this, (int) (mContext.getResources().getDimension(R.dimen.select_new_device_btn))));
    }

    /**
     * Starts the screen with no extras, so it needs no input from the caller.
     */
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, MyDeviceActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.btn_connect_new)
    void onConnectNewClick() {
    }
}
