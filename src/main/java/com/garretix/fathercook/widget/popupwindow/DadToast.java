/*
 * Shows a short message in a non-focusable popup near the bottom of the screen and hides it after
 * mDuration milliseconds. ToastMessage gets the shared instance, sets the text and restarts the
 * hide timer through show, then places the popup at the bottom, offset by an eighth of the screen
 * height. When the timer fires, cancel dismisses the popup and drops the shared instance, so the
 * next message inflates a new one.
 */
package com.garretix.fathercook.widget.popupwindow;

import android.content.Context;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garretix.fathercook.R;
import com.garretix.library.utils.ScreenUtils;
import com.garretix.library.utils.StringUtils;

/**
 * One shared instance at a time. The Context given on creation is kept until the timed hide
 * releases the instance, and contexts passed while it is alive are ignored.
 */
public class DadToast extends PopupWindow {

    private static DadToast mToast;
    private Context mContext;

    // 时长
    private long mDuration = 2500L;
    /**
     * Created with the looper of the thread that constructs the instance, so the hide runs on that
     * thread.
     */
    private Handler mHandler = new Handler();
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            cancel();
        }
    };

    private TextView mTvTip;
    /**
     * Static flag that cancel checks, so a second cancel with no show in between does nothing.
     */
    private static boolean isShow = false;

    private View mView;

    public DadToast(Context context) {
        super(context);
        mContext = context;
        init();
        initAfterViews();
    }

    public static DadToast getInstance(Context context) {
        if (mToast == null) {
            mToast = new DadToast(context);
        }
        return mToast;
    }

    private void init() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.pop_dad_toast, null);
        ButterKnife.bind(this, mView);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(mView);
        setFocusable(false);
        setAnimationStyle(R.style.AnimationPopupWindow_bottom_to_up);
        setOutsideTouchable(false);
        setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_transparent_bg));

        mTvTip = (TextView) mView.findViewById(R.id.tv_tip);

    }

    private void initAfterViews() {
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    public static void ToastMessage(Context cont, View parent, String message) {
        if (cont == null || parent == null || StringUtils.isEmptyString(message)) {
            return;
        }
        mToast = DadToast.getInstance(cont);
        mToast.show(message);
        // On a 1920-pixel-high screen the popup sits 240 pixels above the bottom edge.
        mToast.showAtLocation(parent, Gravity.BOTTOM, 0, ScreenUtils.getScreenHeight(cont) / 8);
    }

    public static void ToastMessage(Context cont, View parent, int message) {
        if (cont == null || parent == null) {
            return;
        }
        mToast = DadToast.getInstance(cont);
        // getString throws if the id is not a string resource; unlike the String overload, this
        // one makes no empty-text check.
        mToast.show(cont.getString(message));
        mToast.showAtLocation(parent, Gravity.BOTTOM, 0, ScreenUtils.getScreenHeight(cont) / 8);
    }


    private void show(String msg) {
        if (mTvTip != null) {
            mTvTip.setText(msg);
        }

        if (mHandler == null || mRunnable == null) {
            return;
        }

        // Removing the pending hide restarts the countdown, so messages at 0 and 2000 ms keep the
        // popup up until 4500 ms.
        mHandler.removeCallbacks(mRunnable);

        if (!isShow) {
            isShow = true;
        }

        mHandler.postDelayed(mRunnable, mDuration);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void cancel() {
        if (isShow) {
            isShow = false;

            if (mToast != null && mToast.isShowing()) {
                mToast.dismiss();
            }
            mToast = null;
        }
    }
}
