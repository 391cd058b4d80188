package com.garretix.fathercook.ui.menu.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseLinearLayout;

import java.util.Locale;

/**
 * Shows a step's time, held in seconds and shown as mm:ss. The step layout that holds it opens
 * the time picker when it is tapped and writes the result back through setTime.
 */
public class TimeLayout extends BaseLinearLayout {

    @Bind(R.id.tv_time_num)
    TextView tvTimeNum;

    private int mTime = 0;//秒数

    public TimeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TimeLayout(Context context) {
        this(context, null);
    }

    public TimeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_time;
    }

    @Override
    protected void initViewAndData() {
        setTimeText(mTime);
    }

    /**
     * @param time 秒数
     */
    public void setTime(int time) {
        this.mTime = time;
        setTimeText(mTime);
    }

    public int getTime() {
        return mTime;
    }

    /**
     * 分:秒，如 150 显示 02:30。Minutes are not capped at 59.
     */
    private void setTimeText(int time) {
        int min = time / 60;
        int sec = time % 60;
        tvTimeNum.setText(String.format(Locale.US, "%02d:%02d", min, sec));
    }
}
