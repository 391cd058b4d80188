/*
 * A tips popup, built by BasePopupWindow from pop_tips with a bottom-to-up animation. Its width is
 * seven eighths of the screen's shorter side. initAfterViews finds the tip text and the OK and
 * cancel views and wires their clicks. The setters below change those views, so they depend on
 * initAfterViews having already run.
 */
package com.garretix.fathercook.widget.popupwindow;

import android.app.Service;
import android.content.Context;
import android.graphics.Point;
import android.text.SpannableStringBuilder;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BasePopupWindow;

/**
 * 提示浮框：提示语、确定和可隐藏的取消按钮
 */

public class TipsPop extends BasePopupWindow {

    private TextView mTvTips;
    private TextView mBtnCancel;
    private LinearLayout mLayoutCancel;
    private TextView mBtnOk;

    public TipsPop(Context context) {
        super(context);
    }

    @Override
    protected int getViewId() {
        return R.layout.pop_tips;
    }

    @Override
    protected int getAnimId() {
        return R.style.AnimationPopupWindow_bottom_to_up;
    }

    @Override
    protected void init() {
        super.init();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Service.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        // Display.getSize reports the area available to the app, which may leave out system
        // decorations.
        display.getSize(size);
        int width = size.x;
        // The shorter side, as AlertPop does.
        if (width > size.y) {
            width = size.y;
        }
        // Multiplying before dividing keeps integer precision. Example: a 1080×1920 display gives
        // 1080 × 7 / 8 = 945 px, and rotated to 1920×1080 the width stays 945.
        setWidth(width * 7 / 8);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initAfterViews() {
        View view = getContentView();
        mTvTips = (TextView) view.findViewById(R.id.tv_tips);
        mBtnCancel = (TextView) view.findViewById(R.id.btn_cancel);
        mLayoutCancel = (LinearLayout) view.findViewById(R.id.layout_cancel);
        mBtnOk = (TextView) view.findViewById(R.id.btn_ok);

        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // OK dismisses first, then hands mBtnOk to the listener; cancel only dismisses.
        mBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mViewClick != null) {
                    // The listener receives mBtnOk itself, so it can compare the view or its id
                    // against btn_ok.
                    mViewClick.onViewClick(mBtnOk);
                }
            }
        });
    }

    public void setTips(String tips) {
        mTvTips.setText(tips);
    }

    public void setTips(SpannableStringBuilder tips) {
        mTvTips.setText(tips);
    }

    /**
     * This overload takes a string resource id, while the SpannableStringBuilder overload keeps
     * any styling spans.
     */
    public void setTips(int tips) {
        mTvTips.setText(tips);
    }

    /**
     * 显示 取消按钮
     */
    public void showCancel(boolean isShow) {
        // The whole layout_cancel container is hidden, so anything else inside it hides along with
        // the button.
        mLayoutCancel.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setOkBtn(int resId) {
        mBtnOk.setText(resId);
    }

    public void setCancelBtn(int resId) {
        mBtnCancel.setText(resId);
    }
}
