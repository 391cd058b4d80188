/*
 * Shows a popup that slides up from the bottom with a language-dependent waiting message and a
 * progress bar while a recipe is sent. init sizes the window and initAfterViews fills in the text.
 * A sender then calls initProgressBar once to set the range, and updateProgress with the running
 * count of replies.
 */
package com.garretix.fathercook.ui.equipment.widget.pop;

import android.content.Context;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BasePopupWindow;
import com.garretix.fathercook.utils.LanguageUtil;

/**
 * 发送菜谱到机器时的进度 Pop：最大值为图片包数，每收到一个包的回复前进一格
 */
public class SendDataPop extends BasePopupWindow {

    @Bind(R.id.tv_tips)
    TextView mTvTips;
    @Bind(R.id.progress_send)
    ProgressBar mProgressSend;

    public SendDataPop(Context context) {
        super(context);
    }

    @Override
    protected int getViewId() {
        return R.layout.pop_send_data;
    }

    @Override
    protected int getAnimId() {
        return R.style.AnimationPopupWindow_bottom_to_up;
    }

    @Override
    protected void init() {
        super.init();
        // Same width as ConfirmExchangePop: seven eighths of the display.
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int width = windowManager.getDefaultDisplay().getWidth();
        // Integer arithmetic: a 1080-pixel-wide display gives 1080 * 7 / 8 = 945 pixels.
        setWidth(width * 7 / 8);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initAfterViews() {
        // Every language other than English gets the Chinese text.
        if (LanguageUtil.isEnglish()) {
            mTvTips.setText("Sending the recipe to the machine, please wait...");
        } else {
            mTvTips.setText("正在发送菜谱到机器，请稍候...");
        }
    }

    /**
     * 设置进度条最大值并归零
     *
     * @param max 最大进度（图片包数 - 1）
     */
    public void initProgressBar(int max) {
        mProgressSend.setMax(max);
        // Resetting to 0 means a reused pop does not keep the bar from an earlier send.
        mProgressSend.setProgress(0);
    }

    /**
     * @param progress 已收到回复的包数
     */
    public void updateProgress(int progress) {
        // ProgressBar clamps the value to 0..max, so a count above max shows a full bar.
        mProgressSend.setProgress(progress);
    }
}
