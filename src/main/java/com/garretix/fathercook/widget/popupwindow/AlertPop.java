/*
 * Confirmation popup with a title, a message, cancel and OK buttons and a remember checkbox, laid
 * out from pop_alert and sliding from bottom to top. Callers configure it through the setters,
 * which change the text, color, background or visibility of the bound views, so binding must be
 * done first. Cancel only dismisses, while OK dismisses and then passes mBtnOk to mViewClick when
 * one is set. The checkbox state is stored under the is_open_alert key each time it changes, and
 * the width is seven eighths of the screen's shorter side.
 */
package com.garretix.fathercook.widget.popupwindow;

import android.app.Service;
import android.content.Context;
import android.graphics.Point;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BasePopupWindow;
import com.garretix.library.utils.ConstantUtil;

/**
 * 提示浮框
 */

public class AlertPop extends BasePopupWindow {


    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.layout_title)
    LinearLayout mLayoutTitle;
    @Bind(R.id.tv_tips)
    TextView mTvTips;
    @Bind(R.id.btn_cancel)
    TextView mBtnCancel;
    @Bind(R.id.layout_cancel)
    LinearLayout mLayoutCancel;
    @Bind(R.id.btn_ok)
    TextView mBtnOk;
    @Bind(R.id.layout_ok)
    LinearLayout mLayoutOk;
    @Bind(R.id.cb_remember)
    CheckBox mCbRemember;
    @Bind(R.id.layout_btn)
    LinearLayout mLayoutBtn;


    public AlertPop(Context context) {
        super(context);
    }

    @Override
    protected void initAfterViews() {
        // The value is written on every toggle, not when OK is pressed, so it stays stored even if
        // the popup is then cancelled.
        mCbRemember.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ConstantUtil.writeBoolean("is_open_alert", isChecked);
            }
        });
    }

    @Override
    protected int getViewId() {
        return R.layout.pop_alert;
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
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        // Using the shorter side keeps the popup the same size in both orientations: 1080x1920 and
        // 1920x1080 both give 1080 * 7 / 8 = 945 pixels, and integer division drops any remainder.
        if (width > height) {
            width = height;
        }

        setWidth(width * 7 / 8);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 提示Title color
     */
    public void setTitleColor(int color) {
        mTvTitle.setTextColor(color);
    }

    /**
     * 提示Title
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setTitle(int title) {
        mTvTitle.setText(title);
    }

    /**
     * 提示消息 color
     */
    public void setTipsColor(int color) {
        mTvTips.setTextColor(color);
    }

    public void setTips(String tips) {
        mTvTips.setText(tips);
    }

    /**
     * Unlike the other overloads, this one also resets the message color to colorTitle, overriding
     * an earlier setTipsColor call; call setTipsColor afterwards to change it.
     */
    public void setTips(SpannableStringBuilder tips) {
        mTvTips.setText(tips);
        mTvTips.setTextColor(ContextCompat.getColor(mContext, R.color.colorTitle));
    }

    public void setTips(int tips) {
        mTvTips.setText(tips);
    }

    /**
     * 取消按钮 color bg
     */
    public void setCancelBtnColor(int color) {
        mBtnCancel.setTextColor(color);
    }

    public void setCancelBtn(String btnNm) {
        mBtnCancel.setText(btnNm);
    }

    public void setCancelBtn(int resId) {
        mBtnCancel.setText(resId);
    }

    public void setCancelBtnBg(int resId) {
        mBtnCancel.setBackgroundResource(resId);
    }

    /**
     * 确定 color bg
     */
    public void setOkBtnColor(int color) {
        mBtnOk.setTextColor(color);
    }

    public void setOkBtn(String btnNm) {
        mBtnOk.setText(btnNm);
    }

    public void setOkBtn(int resId) {
        mBtnOk.setText(resId);
    }

    public void setOkBtnBg(int resId) {
        mBtnOk.setBackgroundResource(resId);
    }

    /**
     * 显示 title
     */
    public void showTitle(boolean isShow) {
        // GONE rather than INVISIBLE, so the hidden title container takes no space and the content
        // below moves up.
        mLayoutTitle.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示 取消按钮
     */
    public void showCancel(boolean isShow) {
        // Hides the whole cancel container rather than just the button text, so its space is freed
        // as well.
        mLayoutCancel.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    /**
     * 取消按钮
     */
    @OnClick(R.id.btn_cancel)
    void onCancelClick() {
        dismiss();
    }

    /**
     * 确定按钮
     */
    @OnClick(R.id.btn_ok)
    void onOkClick() {
        // The popup is dismissed before notifying, so mViewClick runs once it is closed; with no
        // listener set, OK behaves like cancel.
        dismiss();

        if (mViewClick != null) {
            mViewClick.onViewClick(mBtnOk);
        }
    }
}
