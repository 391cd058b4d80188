/*
 * Shows a popup that slides up from the bottom, lists two devices, lets the user pick one and
 * confirms the pick. initAfterViews draws a rounded placeholder image in each slot. It then fills
 * each slot's name and status from ToolUtil and TCPUtil at index 0 or 1. A tap on either row moves
 * the select icon and sets selectIndex, and btn_ok dismisses the popup and hands mBtnOk to the
 * mViewClick callback, whose owner can then read getSelectIndex. selectIndex starts at 0, so the
 * first device counts as chosen until the second row is tapped.
 */
package com.garretix.fathercook.ui.equipment.widget.pop;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BasePopupWindow;
import com.garretix.fathercook.device.TCPUtil;
import com.garretix.fathercook.device.ToolUtil;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.library.customview.RatioImageView;
import com.garretix.library.image.ImageLoaderUtil;
import com.garretix.library.utils.ToastUtils;

/**
 * 打开选择连接设备的 Pop.
 */

public class SelectConnectPop extends BasePopupWindow {

    /**
     * First-slot views; the second slot repeats the same five views with suffix 2, and mBtnOk is
     * the confirm button.
     */
    @Bind(R.id.img_equipment_1)
    RatioImageView mImgEquipment1;
    @Bind(R.id.tv_title_1)
    TextView mTvTitle1;
    @Bind(R.id.tv_equipment_name_1)
    TextView mTvEquipmentName1;
    @Bind(R.id.tv_equipment_state_1)
    TextView mTvEquipmentState1;
    @Bind(R.id.btn_select_1)
    ImageView mBtnSelect1;
    @Bind(R.id.img_equipment_2)
    RatioImageView mImgEquipment2;
    @Bind(R.id.tv_title_2)
    TextView mTvTitle2;
    @Bind(R.id.tv_equipment_name_2)
    TextView mTvEquipmentName2;
    @Bind(R.id.tv_equipment_state_2)
    TextView mTvEquipmentState2;
    @Bind(R.id.btn_select_2)
    ImageView mBtnSelect2;
    @Bind(R.id.btn_ok)
    TextView mBtnOk;

    private final String TAG = "SelectConnectPop";
    /**
     * 0 means the first device row and 1 the second; only the row taps in onViewClicked change it.
     */
    private int selectIndex = 0;

    public SelectConnectPop(Context context) {
        super(context);
    }

    @Override
    protected int getViewId() {
        return R.layout.pop_select_connect;
    }

    @Override
    protected int getAnimId() {
        return R.style.AnimationPopupWindow_bottom_to_up;
    }

    @Override
    protected void init() {
        // super.init runs first, and only then are the window's own dimensions set.
        super.init();

        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        int w = size.x;
        int h = size.y;
        // Width is 7/8 of the shorter screen side, while height is 2/3 of the reported height:
        // 1080x1920 gives 945x1280, and 1920x1080 gives 945x720.
        if (w > h) {
            w = h;
        }
        int width = w * 7 / 8;
        setWidth(width);
        int height = h * 2 / 3;
        setHeight(height);
    }

    @Override
    protected void initAfterViews() {
        // Both slots load the same bg_my_device drawable through ImageLoaderUtil with identical
        // rounding arguments. Only after that are the two slots' texts filled in.
        ImageLoaderUtil.loadRoundedImage(mContext, mImgEquipment1, "", R.drawable.bg_my_device, 0, 0,
                true, false, 20);
        ImageLoaderUtil.loadRoundedImage(mContext, mImgEquipment2, "", R.drawable.bg_my_device, 0, 0,
                true, false, 20);
        initEquipment1Info();
        initEquipment2Info();
    }

    @OnClick({R.id.layout_equipment_1, R.id.layout_equipment_2, R.id.btn_ok})
    public void onViewClicked(View view) {
        // A row tap sets its own icon to selected and the other to unselected. Tapping the same
        // row again just reapplies the same state.
        switch (view.getId()) {
            case R.id.layout_equipment_1:
                mBtnSelect1.setImageResource(R.drawable.icon_equipment_select);
                mBtnSelect2.setImageResource(R.drawable.icon_equipment_un_select);
                selectIndex = 0;
                break;
            case R.id.layout_equipment_2:
                mBtnSelect1.setImageResource(R.drawable.icon_equipment_un_select);
                mBtnSelect2.setImageResource(R.drawable.icon_equipment_select);
                selectIndex = 1;
                break;
            case R.id.btn_ok:
                if (selectIndex >= 0) {
                    // The popup is dismissed before the callback runs. The callback always
                    // receives mBtnOk, not the view argument.
                    dismiss();
                    if (mViewClick != null) {
                        mViewClick.onViewClick(mBtnOk);
                    }
                } else {
                    // 没有选择机器
                    ToastUtils.ToastMessage(mContext, ToastEnum.toast_select_device_first.toast());
                }
                break;
        }
    }

    /**
     * Fills slot 1 from index 0. The name is always set, but the status line is shown only when
     * TCP1 reports currConnectState 1 and workingState is 0, 1 or 2 (at work, paused, idle); any
     * other value hides it.
     */
    public void initEquipment1Info() {
        mTvEquipmentName1.setText(ToolUtil.getStaMac(0));
        // workingState is read before the connection check, but it is used only when TCP1 is
        // connected.
        int workingState = TCPUtil.workingState[0].byteValue();

        Log.e(TAG, "Tcp1 currConnectState = " + TCPUtil.getTCP1().currConnectState);

        if (TCPUtil.getTCP1().currConnectState == 1) {
            // 当前连接了机器，并判断当前烹饪状态
            if (workingState == 0) {
                mTvEquipmentState1.setVisibility(View.VISIBLE);
                mTvEquipmentState1.setText(R.string.at_work);
            } else if (workingState == 1) {
                // 1: in pause state
                mTvEquipmentState1.setVisibility(View.VISIBLE);
                mTvEquipmentState1.setText(R.string.in_pause);
            } else if (workingState == 2) {
                mTvEquipmentState1.setVisibility(View.VISIBLE);
                mTvEquipmentState1.setText(R.string.idle);
            } else {
                mTvEquipmentState1.setVisibility(View.GONE);
            }
        } else {
            // 未连接状态，隐藏当前状态
            mTvEquipmentState1.setVisibility(View.GONE);
        }
    }

    /**
     * Same as initEquipment1Info for slot 2, reading index 1 of the name and working state and
     * checking TCP2 instead of TCP1.
     */
    public void initEquipment2Info() {
        mTvEquipmentName2.setText(ToolUtil.getStaMac(1));
        int workingState = TCPUtil.workingState[1].byteValue();

        Log.e(TAG, "Tcp2 currConnectState = " + TCPUtil.getTCP2().currConnectState);

        if (TCPUtil.getTCP2().currConnectState == 1) {
            if (workingState == 0) {
                mTvEquipmentState2.setVisibility(View.VISIBLE);
                mTvEquipmentState2.setText(R.string.at_work);
            } else if (workingState == 1) {
                // 1: in pause state
                mTvEquipmentState2.setVisibility(View.VISIBLE);
                mTvEquipmentState2.setText(R.string.in_pause);
            } else if (workingState == 2) {
                mTvEquipmentState2.setVisibility(View.VISIBLE);
                mTvEquipmentState2.setText(R.string.idle);
            } else {
                mTvEquipmentState2.setVisibility(View.GONE);
            }
        } else {
            // 未连接状态，隐藏当前状态
            mTvEquipmentState2.setVisibility(View.GONE);
        }
    }

    /**
     * Meant to be read by the popup's owner after the confirm callback; it returns 0 or 1.
     */
    public int getSelectIndex() {
        return selectIndex;
    }

}
