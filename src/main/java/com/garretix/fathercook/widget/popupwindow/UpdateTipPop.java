/*
 * Shows a prompt that offers an app update. The title, the button label and the version line
 * follow the stored language setting. init sizes the window from the display width. initAfterViews
 * sets the title and button text for the chosen language, and setVersionInfo fills the version
 * line once the views are bound. Update dismisses the popup and then passes the update button to
 * the inherited mViewClick listener, if one is set; cancel only dismisses.
 */
package com.garretix.fathercook.widget.popupwindow;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BasePopupWindow;
import com.garretix.library.utils.ConstantUtil;

/**
 * 更新提醒类
 **/

public class UpdateTipPop extends BasePopupWindow {

    @Bind(R.id.btn_cancel)
    ImageView mBtnCancel;
    @Bind(R.id.btn_update)
    TextView mBtnUpdate;
    @Bind(R.id.tv_update_version)
    TextView mTvUpdateVersion;
    @Bind(R.id.tv_update_title)
    TextView mTvUpdateTitle;

    public UpdateTipPop(Context context) {
        super(context);
    }

    @Override
    protected int getViewId() {
        return R.layout.pop_update_tips;
    }

    @Override
    protected int getAnimId() {
        return R.style.AnimationPopupWindow_bottom_to_up;
    }


    @Override
    protected void init() {
        super.init();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        wm.getDefaultDisplay().getSize(size);
        // The width is seven eighths of the display width in pixels, using integer math. For
        // example, a 1080-pixel display gives 1080*7/8 = 945.
        int w = size.x;
        setWidth(w * 7 / 8);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initAfterViews() {
        // With no stored value, the default "zh" applies. Any value other than "en" gets the
        // Chinese text.
        String language = ConstantUtil.getString("LANGUAGE_TYPE", "zh");
        if (language.equals("en")) {
            mTvUpdateTitle.setText("Found a new Version");
            mBtnUpdate.setText("Update now");
        } else {
            mTvUpdateTitle.setText("发现新版本");
            mBtnUpdate.setText("立即更新");
        }
    }

    @OnClick(R.id.btn_cancel)
    void onCancelClick() {
        dismiss();
    }

    @OnClick(R.id.btn_update)
    void onUpdateClick() {
        dismiss();
        if (mViewClick != null) {
            mViewClick.onViewClick(mBtnUpdate);
        }
    }

    public void setVersionInfo(String versionName) {
        String language = ConstantUtil.getString("LANGUAGE_TYPE", "zh");
        if (language.equals("en")) {
            mTvUpdateVersion.setText("The updated version of dad cooking is\t" + versionName);
        } else {
            mTvUpdateVersion.setText("更新版本\t:\t爸爸小炒" + versionName);
        }
    }
}
