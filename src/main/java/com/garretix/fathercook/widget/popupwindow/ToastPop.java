/*
 * Shows a small popup with one tips line. The popup is sized to wrap its content, and it gives the
 * base popup its layout and its bottom-to-up animation through the getViewId and getAnimId
 * overrides. The generated binder fills mTvTips, and setTips writes to that view only when it is
 * non-null. initAfterViews starts a countdown that closes the popup without user action.
 */
package com.garretix.fathercook.widget.popupwindow;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BasePopupWindow;

/**
 * tips toast
 **/
public class ToastPop extends BasePopupWindow {

    @Bind(R.id.tv_tips)
    TextView mTvTips;

    private CountDownTimer mDownTimer;

    public ToastPop(Context context) {
        super(context);
    }

    @Override
    protected int getViewId() {
        return R.layout.pop_toast_tips;
    }

    @Override
    protected int getAnimId() {
        return R.style.AnimationPopupWindow_bottom_to_up;
    }

    @Override
    protected void init() {
        super.init();
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initAfterViews() {
        // dismiss automatically after three seconds
        mDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                dismiss();
            }
        };
        mDownTimer.start();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        setPopWindowBg(1f);
    }

    public void setTips(String tips) {
        // A null or empty string is ignored, so the previous text stays. The resource-id overload
        // has no such check.
        if (!TextUtils.isEmpty(tips)) {
            if (null != mTvTips)
                mTvTips.setText(tips);
        }
    }

    public void setTips(int res) {
        if (null != mTvTips)
            mTvTips.setText(res);
    }

}
