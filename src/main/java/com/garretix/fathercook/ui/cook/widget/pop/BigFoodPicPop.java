/*
 * Shows a food picture in a popup that closes itself after a short countdown. refreshPic loads the
 * image with Glide and starts a three-second timer whose ticks write the remaining seconds into
 * mTvTime; the timer's finish dismisses the popup. Tapping the image also dismisses it. myDismiss
 * only cancels the timer. refreshPic does nothing until the image view is bound.
 */
package com.garretix.fathercook.ui.cook.widget.pop;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BasePopupWindow;
import com.garretix.fathercook.utils.GlideLoadUtil;
import com.garretix.fathercook.widget.customview.RatioRoundedImageView;

/**
 * 查看大图
 */
public class BigFoodPicPop extends BasePopupWindow {

    @Bind(R.id.img_food)
    RatioRoundedImageView mImgFood;
    @Bind(R.id.tv_time)
    TextView mTvTime;

    private CountDownTimer mDownTimer;

    public BigFoodPicPop(Context context) {
        super(context);
    }

    @Override
    protected int getViewId() {
        return R.layout.pop_big_food_pic;
    }

    @Override
    protected int getAnimId() {
        return R.style.AnimationPopupWindow_bottom_to_up;
    }

    @Override
    protected void init() {
        super.init();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // Integer math gives seven eighths of the screen width, for example 1080 * 7 / 8 = 945
        // pixels.
        setWidth(width * 7/8);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initAfterViews() {
        System.gc();
    }

    @OnClick(R.id.img_food)
    void onImgClick(){
        dismiss();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        setPopWindowBg(1.0f);
    }

    public void refreshPic(String picUrl) {
        if(mImgFood!=null){
            GlideLoadUtil.loadImage(mContext, mImgFood, picUrl, R.drawable.default_menu_pic_linear);
            // Cancelling the earlier timer means a repeated refreshPic restarts the countdown, and
            // no older timer can dismiss the popup early.
            if(mDownTimer!=null){
                mDownTimer.cancel();
            }
            // 3000 ms in total with a tick every 1000 ms. The text shows whole seconds by
            // truncation, so 2999 ms remaining shows "2".
            mDownTimer=new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if(mTvTime!=null){
                        mTvTime.setText(""+millisUntilFinished/1000);
                    }
                }

                @Override
                public void onFinish() {
                    dismiss();
                }
            };
            mDownTimer.start();
        }
    }

    /**
     * Stops the countdown without closing the popup, so a caller that also wants the popup gone
     * must dismiss it separately.
     */
    public void myDismiss() {
        if(mDownTimer!=null){
            mDownTimer.cancel();
        }
    }
}
