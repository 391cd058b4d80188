/*
 * Header shown by PullRefreshView, which reports the pull state through onStateChange. The
 * refreshing state hides the arrow and runs the looping frame animation. The loosen state shows
 * the arrow turned 180°, and any other state shows it at 0°. The text for the non-refreshing
 * states gets a second line holding the time stored by notifyDate.
 */
package com.garretix.fathercook.widget.customview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garretix.library.R;
import com.garretix.library.pullrefresh.PullRefreshView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Description:
 * 下拉刷新头部：箭头、加载动画 (loading1–12) 和状态文字；notifyDate 记下刷新时间，拉动时显示在文字下一行
 */
public class FatherCookHeadView extends LinearLayout implements PullRefreshView.HeadView {

    /**
     * These frames, the layout and the view ids all come from the library module's R, not the
     * app's.
     */
    private static final int[] FRAMES = {
            R.drawable.loading1, R.drawable.loading2, R.drawable.loading3, R.drawable.loading4,
            R.drawable.loading5, R.drawable.loading6, R.drawable.loading7, R.drawable.loading8,
            R.drawable.loading9, R.drawable.loading10, R.drawable.loading11, R.drawable.loading12
    };

    private final ImageView mIvArrow;
    private final ImageView mIvLoading;
    private final TextView mTvState;
    private final AnimationDrawable mLoadingAnim;
    /**
     * Null until notifyDate is first called; while it is null the state text has a single line.
     */
    private String mDate;

    public FatherCookHeadView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        LayoutInflater.from(context).inflate(R.layout.head_view_layout, this, true);
        mIvArrow = (ImageView) findViewById(R.id.iv_header_down_arrow);
        mIvLoading = (ImageView) findViewById(R.id.iv_header_loading);
        mTvState = (TextView) findViewById(R.id.tv_header_state);

        mLoadingAnim = new AnimationDrawable();
        for (int frame : FRAMES) {
            // 12 frames at 80 ms each give one cycle of about 960 ms, and setOneShot(false)
            // repeats it.
            mLoadingAnim.addFrame(ContextCompat.getDrawable(context, frame), 80);
        }
        mLoadingAnim.setOneShot(false);
        mIvLoading.setImageDrawable(mLoadingAnim);
        // Puts the header in the pull-down look, arrow and prompt, before the first pull.
        onStateChange(PullRefreshView.STATE_NORMAL);
    }

    /** 记下这次刷新的时间 */
    public void notifyDate() {
        // Formatted as month-day and hour:minute. The new value appears only the next time
        // setStateText runs.
        mDate = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date());
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChange(int state) {
        switch (state) {
            case PullRefreshView.STATE_REFRESHING:
                mIvArrow.setVisibility(GONE);
                mIvLoading.setVisibility(VISIBLE);
                mLoadingAnim.start();
                // Unlike the other states, the refreshing text is set without the time line.
                mTvState.setText(R.string.refreshing);
                break;
            case PullRefreshView.STATE_LOOSEN:
                showArrow(180f);
                setStateText(R.string.refresh_by_loosen);
                break;
            default:
                showArrow(0f);
                setStateText(R.string.refresh_by_drop_down);
                break;
        }
    }

    private void showArrow(float rotation) {
        // Stops the frame loop that the refreshing state left running before hiding it.
        mLoadingAnim.stop();
        mIvLoading.setVisibility(GONE);
        mIvArrow.setVisibility(VISIBLE);
        mIvArrow.setRotation(rotation);
    }

    private void setStateText(int resId) {
        String text = getResources().getString(resId);
        // With a stored time, the text becomes the prompt, a newline, then the time.
        mTvState.setText(mDate == null ? text : text + "\n" + mDate);
    }
}
