/*
 * Shows a popup that slides up from the bottom and asks the user to connect a machine before
 * cooking. initAfterViews sets the tip and both button labels in English or Chinese depending on
 * LanguageUtil, and setTips can replace the tip afterwards. Cancel only dismisses. Confirm
 * dismisses, opens SelectEquipmentActivity with false, and then notifies mViewClick with the
 * clicked button.
 */
package com.garretix.fathercook.ui.equipment.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BasePopupWindow;
import com.garretix.fathercook.ui.equipment.widget.SelectEquipmentActivity;
import com.garretix.fathercook.utils.LanguageUtil;

/**
 * 连接设备 Pop.
 */

public class UnConnectPop extends BasePopupWindow {

    @Bind(R.id.tv_tips)
    TextView mTvTips;
    @Bind(R.id.btn_cancel)
    Button mBtnCancel;
    @Bind(R.id.btn_ok)
    Button mBtnOk;
    @Bind(R.id.layout_ok)
    LinearLayout mLayoutOk;

    public UnConnectPop(Context context) {
        super(context);
    }

    @Override
    protected int getViewId() {
        return R.layout.pop_un_connect;
    }

    @Override
    protected int getAnimId() {
        return R.style.AnimationPopupWindow_bottom_to_up;
    }

    @Override
    protected void init() {
        super.init();
        // Width is 7/8 of the shorter screen side, e.g. 720x1280 gives 630, and height follows the
        // content.
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int w = windowManager.getDefaultDisplay().getWidth();
        int h = windowManager.getDefaultDisplay().getHeight();
        if (w > h) {
            w = h;
        }
        int width = w * 7 / 8;
        setWidth(width);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initAfterViews() {
        if (LanguageUtil.isEnglish()) {
            mTvTips.setText("You need to connect the machine before cooking. Do you want to connect now?");
            mBtnCancel.setText("No");
            mBtnOk.setText("Yes");
        } else {
            mTvTips.setText("做菜之前需要先连接机器，是否现在去连接？");
            mBtnCancel.setText("暂时不需要");
            mBtnOk.setText("去连接");
        }
    }

    /**
     * A null or empty tips string leaves the current tip text unchanged.
     */
    public void setTips(String tips) {
        if (!TextUtils.isEmpty(tips)) {
            mTvTips.setText(tips);
        }
    }

    /**
     * res is a string resource id and is applied without any check.
     */
    public void setTips(int res) {
        mTvTips.setText(res);
    }

    @OnClick(R.id.btn_cancel)
    void onCancelClick() {
        dismiss();
    }

    @OnClick(R.id.btn_ok)
    void onConnectNowClick(View view) {
        // The popup is dismissed first, then SelectEquipmentActivity is opened from mActivity. The
        // callback fires last, with the Yes button as its view.
        dismiss();
        SelectEquipmentActivity.openActivity(mActivity, false);
        if (mViewClick != null) {
            mViewClick.onViewClick(view);
        }
    }
}
