/*
 * Shows a confirmation popup that animates up from the bottom, with a tip message and cancel and
 * OK buttons. init sets the width to seven eighths of the display and lets the height wrap its
 * content. Callers can replace the message with initTips. Both buttons dismiss the window, and OK
 * also notifies the view click listener if one is set.
 */
package com.garretix.fathercook.ui.equipment.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BasePopupWindow;

public class ConfirmExchangePop extends BasePopupWindow {

    @Bind(R.id.tv_tips)
    TextView mTvTips;

    public ConfirmExchangePop(Context context) {
        super(context);
    }

    @Override
    protected int getViewId() {
        return R.layout.pop_exchange_menu;
    }

    @Override
    protected int getAnimId() {
        return R.style.AnimationPopupWindow_bottom_to_up;
    }

    @Override
    protected void init() {
        super.init();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // For example, a display 1080 pixels wide gives 1080 * 7 / 8 = 945; multiplying before
        // dividing keeps integer division from losing more precision.
        int width = windowManager.getDefaultDisplay().getWidth();
        setWidth(width * 7 / 8);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initAfterViews() {

    }

    public void initTips(String tips) {
        // Null or empty tips leave the layout's existing text unchanged.
        if (!TextUtils.isEmpty(tips)) {
            mTvTips.setText(tips);
        }
    }

    @OnClick(R.id.btn_ok)
    void onConfirmClick(View view) {
        // The popup is dismissed before the listener is called, so the callback runs with the
        // window already closed.
        dismiss();
        if (mViewClick != null) {
            mViewClick.onViewClick(view);
        }
    }

    @OnClick(R.id.btn_cancel)
    void onCancelClick() {
        dismiss();
    }
}
